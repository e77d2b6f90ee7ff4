/*
 * Maps Chinese industry category names to single-letter codes, A through T. The map is a public
 * static HashMap, filled once when the class is first loaded.
 */
package com.dratato.financeservice.view.common.constant;

import java.util.HashMap;
import java.util.Map;

public class IndustryCodeMap {
    //创建一个Map集合，存放所需的数据
    public static Map<String, String> industryCodes = new HashMap<>();

    static {
        // Twenty entries follow, one for each letter from A to T with none skipped.
        industryCodes.put("农、林、牧、渔业", "A");
        industryCodes.put("采矿业", "B");
        industryCodes.put("制造业", "C");
        industryCodes.put("电力、热力、燃气及水生产和供应业", "D");
        industryCodes.put("建筑业", "E");
        industryCodes.put("批发和零售业", "F");
        industryCodes.put("交通运输、仓储和邮政业", "G");
        industryCodes.put("住宿和餐饮业", "H");
        industryCodes.put("信息传输、软件和信息技术服务业", "I");
        industryCodes.put("金融业", "J");
        industryCodes.put("房地产业", "K");
        industryCodes.put("租赁和商务服务业", "L");
        industryCodes.put("科学研究和技术服务业", "M");
        industryCodes.put("水利、环境和公共设施管理业", "N");
        industryCodes.put("居民服务、修理和其他服务业", "O");
        industryCodes.put("教育", "P");
        industryCodes.put("卫生和社会工作", "Q");
        industryCodes.put("文化、体育和娱乐业", "R");
        industryCodes.put("公共管理、社会保障和社会组织", "S");
        industryCodes.put("国际组织", "T");
    }
}
