// Stand-in for CombineBitmap (com.othershe.combinebitmap), not served by any registry: only the members this app calls.
package com.othershe.combinebitmap.layout;

import android.graphics.Rect;

/** Group-avatar grid: 1 image fills, 2-4 use two columns, 5-9 three; a short first row is centred, rows centred vertically. */
public class WechatLayoutManager implements ILayoutManager {
    @Override
    public Rect[] layout(int size, int gap, int count) {
        count = Math.min(count, 9);
        Rect[] rects = new Rect[count];
        if (count == 0) return rects;
        int cols = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + cols - 1) / cols;
        int cell = (size - gap * (cols + 1)) / cols;
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        int firstRow = count - (rows - 1) * cols;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = row == 0 ? firstRow : cols;
            int left = (size - inRow * cell - (inRow - 1) * gap) / 2;
            int y = top + row * (cell + gap);
            for (int i = 0; i < inRow; i++) {
                int x = left + i * (cell + gap);
                rects[index++] = new Rect(x, y, x + cell, y + cell);
            }
        }
        return rects;
    }
}
