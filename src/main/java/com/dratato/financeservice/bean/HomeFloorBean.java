/*
 * Describes a three-level layout tree. Each first-level entry carries ids, names and one
 * second-level block of image settings, and that block holds URL strings plus third-level items
 * with banner, button and jump fields. Lists start empty, while nested objects start null.
 */
package com.dratato.financeservice.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeFloorBean {


    public List<HomeFloorFirstBean> list = new ArrayList<>();

    public static class HomeFloorThirdBean {

        public String bannerImageUrl;
        public String btnImageUrl;
        public String btnText;
        public String jumpUrl;

    }

    public static class HomeFloorSecondBean {

        public String imageUrl;
        public String imageRows;
        public String imageColumns;
        public String imageHeight;
        public String imageWidth;
        public String oneScreenNum;
        public String iconNumOfRow;
        public List<String> urlList = new ArrayList<>();
        public List<HomeFloorThirdBean> list = new ArrayList<>();
    }

    public static class HomeFloorFirstBean {

        public String id;
        public String templateName;
        public String floorName;
        public HomeFloorSecondBean data;
    }

}
