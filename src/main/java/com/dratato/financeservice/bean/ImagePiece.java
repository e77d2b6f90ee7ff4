/*
 * Pairs an index and an optional bitmap with a list of URI strings, all public.
 */
package com.dratato.financeservice.bean;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class ImagePiece {
    public int index = 0;
    public Bitmap bitmap = null;
    public List<String> uriList = new ArrayList<>();
}
