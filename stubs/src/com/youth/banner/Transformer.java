// Stand-in for Banner 1.4.x (com.youth.banner), which no registry here serves: names of page
// animations for Banner.setBannerAnimation. The stand-in has one, a plain cross-fade.
package com.youth.banner;

public final class Transformer {
    public static final Class<?> Default = Transformer.class;

    private Transformer() {
    }
}
