/*
 * Holds static lookup tables that turn code strings into display labels, with one table turning
 * product-type codes into Integers. All of them are filled once in the static initializer when the
 * class is first loaded. Lookups are exact string matches, so "01" and "1" are different keys. A
 * code missing from a table makes get return null. Because each table is a public mutable HashMap,
 * final fixes only the reference; a put anywhere else changes the shared contents for every
 * caller.
 */
package com.dratato.financeservice.view.mine.bean;

import java.util.HashMap;
import java.util.Map;

public class NeedDict {
    /**
     * Keyed by single-digit status codes.
     */
    public static final Map<String, String> reqSttMap = new HashMap<>();
    /**
     * Keyed by two-digit status codes; several codes share one label, so the label cannot be
     * mapped back to a unique code.
     */
    public static final Map<String, String> rof_reqSttMap = new HashMap<>();
    public static final Map<String, String> operationMap = new HashMap<>();
    public static final Map<String, String> guaTypeMap = new HashMap<>();
    public static final Map<String, String> guaMeasuresMap = new HashMap<>();
    public static final Map<String, Integer> prodTypeMap = new HashMap<>();

    static {
        //融资申请进展
        reqSttMap.put("0", "不限");
        reqSttMap.put("1", "关注");
        reqSttMap.put("2", "审核");
        reqSttMap.put("3", "授信");
        reqSttMap.put("4", "放款");
        reqSttMap.put("5", "撮合");
        reqSttMap.put("8", "还款");
        reqSttMap.put("9", "已还清");
        // An empty code maps to a dash, so a blank status shows a placeholder instead of null.
        reqSttMap.put("", "—");

        // "01" and "50" get the same label, as do "03", "54", "55", "56" and "60", which are added
        // below.
        rof_reqSttMap.put("01", "申请");
        rof_reqSttMap.put("50", "申请");
        rof_reqSttMap.put("10", "关注");
        rof_reqSttMap.put("30", "审核");
        rof_reqSttMap.put("40", "授信");
        rof_reqSttMap.put("80", "还款");
        rof_reqSttMap.put("03", "结束");
        rof_reqSttMap.put("55", "结束");
        rof_reqSttMap.put("54", "结束");
        rof_reqSttMap.put("56", "结束");
        rof_reqSttMap.put("60", "结束");
        // Empty code shows the dash placeholder here too.
        rof_reqSttMap.put("", "—");

        //申请进展-进展动态
        operationMap.put("00", "不限");
        // Keys mix two-character and three-character codes such as "301", and several codes share
        // a label, for example "13", "14", "21" and "27".
        operationMap.put("03", "撤销");
        operationMap.put("10", "关注");
        operationMap.put("11", "取消关注");
        operationMap.put("12", "关注超时");
        operationMap.put("13", "审核通过");
        operationMap.put("14", "审核通过");
        operationMap.put("15", "审核修改");
        operationMap.put("20", "启动贷前调查");
        operationMap.put("21", "审核通过");
        operationMap.put("22", "审核不通过");
        operationMap.put("23", "审核超时");
        operationMap.put("24", "担保审核未确认");
        operationMap.put("25", "担保审核通过");
        operationMap.put("26", "担保审核拒绝");
        operationMap.put("27", "审核通过");
        operationMap.put("28", "启动贷前调查修改");
        operationMap.put("29", "担保审核修改");
        operationMap.put("30", "授信");
        // Three-character keys match only their full string; "30" and "301" are separate entries.
        operationMap.put("301", "一般业务审核通过");
        operationMap.put("302", "一般业务审核修改");
        operationMap.put("303", "一般业务审核拒绝");
        operationMap.put("31", "授信修改");
        operationMap.put("33", "授信拒绝");
        operationMap.put("34", "放款申请修改");
        operationMap.put("35", "发起放款申请");
        operationMap.put("36", "担保放款申请通过");
        operationMap.put("37", "再担保放款申请通过");
        operationMap.put("38", "担保放款申请拒绝");
        operationMap.put("39", "再担保放款申请拒绝");
        operationMap.put("40", "放款");
        operationMap.put("41", "放款修改");
        operationMap.put("42", "担保放款申请修改");
        operationMap.put("43", "再担保放款申请修改");
        operationMap.put("45", "放款拒绝");
        operationMap.put("60", "放款备案");
        operationMap.put("70", "放款备案确认通过");
        operationMap.put("71", "放款备案确认拒绝");
        operationMap.put("80", "还款");
        operationMap.put("81", "还款备案确认通过");
        operationMap.put("82", "还款备案确认拒绝");
        operationMap.put("83", "逾期");
        operationMap.put("84", "续贷");
        operationMap.put("85", "还款推送");
        operationMap.put("88", "还款修改");
        operationMap.put("90", "还款还清");
        operationMap.put("98", "其他");
        // Being added after "98" has no effect, since a HashMap looks up by key, not by insertion
        // order.
        operationMap.put("54", "撮合失败");
        operationMap.put("55", "撮合成功");
        operationMap.put("56", "无效需求");
        operationMap.put("", "—");


        //抵质押信息
        guaTypeMap.put("001", "抵押");
        // Three-digit keys with leading zeros, such as "001", must be passed as strings exactly;
        // "1" would not match.
        guaTypeMap.put("011", "抵押-车位");
        guaTypeMap.put("012", "抵押-车辆");
        guaTypeMap.put("013", "抵押-房产");
        guaTypeMap.put("014", "抵押-设备");
        guaTypeMap.put("015", "抵押-土地使用权");
        guaTypeMap.put("016", "抵押-其他资产");
        guaTypeMap.put("131", "抵押-房产-江苏省内");
        guaTypeMap.put("132", "抵押-房产-异域或其他省份");
        guaTypeMap.put("002", "质押");
        guaTypeMap.put("021", "质押-企业法人股");
        guaTypeMap.put("022", "质押-存款");
        guaTypeMap.put("023", "质押-票据");
        guaTypeMap.put("024", "质押-保单");
        guaTypeMap.put("025", "质押-其他");
        guaTypeMap.put("004", "保证");
        guaTypeMap.put("041", "保证-担保公司-保险公司保证");
        guaTypeMap.put("042", "保证-实际控制人夫妻提供个人连带保证");
        guaTypeMap.put("043", "保证-其他保证");
        guaTypeMap.put("005", "信用");
        guaTypeMap.put("006", "留置");
        // An empty code here maps to a hyphen.
        guaTypeMap.put("", "-");


        // Single-digit keys; both "6" and the empty code map to the same label.
        guaMeasuresMap.put("0", "信用保证");
        guaMeasuresMap.put("1", "股权质押");
        guaMeasuresMap.put("2", "应收账款质押");
        guaMeasuresMap.put("3", "知识产权质押");
        guaMeasuresMap.put("4", "商票质押");
        guaMeasuresMap.put("5", "抵押担保");
        guaMeasuresMap.put("6", "无");
        guaMeasuresMap.put("", "无");

        // Maps product-type codes to Integers 0 to 5, with no empty-code entry. The values do not
        // follow the numeric order of the codes: "0060" gives 3 and "0050" gives 4. An unknown
        // code returns null, and unboxing that into an int throws NullPointerException.
        prodTypeMap.put("0010", 0);
        prodTypeMap.put("0020", 1);
        prodTypeMap.put("0040", 2);
        prodTypeMap.put("0060", 3);
        prodTypeMap.put("0050", 4);
        prodTypeMap.put("0070",5);
    }
}
