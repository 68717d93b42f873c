/*
 * The ads reply, read by field name; MainActivity takes ads_id_1 only on a success status.
 */
package join.group.teliy.Pojo.MyADS;

public class MyAds {

    private String status;
    private String msg;
    private String ads_id_1;

    public String getStatus() {
        return status;
    }

    public String getAds_id_1() {
        return ads_id_1;
    }
}
