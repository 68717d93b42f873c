/*
 * One group in a reply: its category name, group name, description and link, each read by Gson
 * from the same-named JSON key.
 */
package join.group.teliy.Pojo.SubCategoryData;

public class Sub_category {

    private String category;
    private String group_name;
    private String description;
    private String link;

    public String getCategory() {
        return category;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }
}
