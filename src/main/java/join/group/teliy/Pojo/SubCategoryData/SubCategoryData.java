/*
 * The group list reply for one category: status, msg and the sub_category array, filled by Gson by
 * field name and null when absent.
 */
package join.group.teliy.Pojo.SubCategoryData;

import java.util.ArrayList;

public class SubCategoryData {

    private String status;
    private String msg;
    private ArrayList<Sub_category> sub_category;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Sub_category> getSub_category() {
        return sub_category;
    }
}
