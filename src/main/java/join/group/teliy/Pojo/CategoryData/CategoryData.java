/*
 * The category list reply; Gson fills status, msg and category by field name, leaving any absent
 * key null.
 */
package join.group.teliy.Pojo.CategoryData;

import java.util.ArrayList;

public class CategoryData {

    private String status;
    private String msg;
    private ArrayList<Category> category;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Category> getCategory() {
        return category;
    }
}
