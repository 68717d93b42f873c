package join.group.teliy.Pojo.Counter;

/**
 * The answer to a download report. The start does not read it.
 */
public class Counter {

    private String status;
    private String msg;
}
