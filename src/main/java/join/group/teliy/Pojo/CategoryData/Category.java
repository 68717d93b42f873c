/*
 * One category as Gson fills it by field name: its id and name.
 */
package join.group.teliy.Pojo.CategoryData;

public class Category {

    private String c_id;
    private String category_name;

    public String getC_id() {
        return c_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
