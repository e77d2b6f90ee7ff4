/*
 * Cuts a bitmap into a grid of rows by columns pieces. Each piece gets its row-major index and a
 * copy of the URL list, so a tap on any piece can pick its target by position.
 */
package com.dratato.financeservice.util;

import android.graphics.Bitmap;

import com.dratato.financeservice.bean.ImagePiece;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一张图按行列切成小块，按行优先编号。
 */
public class BitmapSplitter {

    private BitmapSplitter() {
    }

    /**
     * @param urls 每块都带上完整的跳转地址列表，点击时按位置取
     */
    public static List<ImagePiece> splitBitmap(Bitmap bitmap, int columns, int rows, List<String> urls) {
        List<ImagePiece> pieces = new ArrayList<>();
        if (bitmap == null || columns <= 0 || rows <= 0) {
            return pieces;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pieceW = width / columns;
        int pieceH = height / rows;
        // A grid finer than the image, such as 5 columns on a 3-pixel-wide bitmap, gives
        // zero-sized pieces, so the list stays empty.
        if (pieceW <= 0 || pieceH <= 0) {
            return pieces;
        }
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                ImagePiece piece = new ImagePiece();
                // Row-major: with 3 columns, row 1, column 2 gets index 5.
                piece.index = r * columns + c;
                int x = c * pieceW;
                int y = r * pieceH;
                // 最后一列/行吃掉除不尽的余数
                int w = c == columns - 1 ? width - x : pieceW;
                // Example: width 1000 over 3 columns gives 333, 333 and 334, and height 601 over 2
                // rows gives 300 and 301.
                int h = r == rows - 1 ? height - y : pieceH;
                piece.bitmap = Bitmap.createBitmap(bitmap, x, y, w, h);
                if (urls != null) {
                    // Each piece gets its own list, so changing one does not touch the others or
                    // the caller's list.
                    piece.uriList = new ArrayList<>(urls);
                }
                pieces.add(piece);
            }
        }
        return pieces;
    }
}
