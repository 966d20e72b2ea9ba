// Stand-in for the GDT ad SDK: the size of an express ad (-1 = full width, -2 = auto height).
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1, AUTO_HEIGHT = -2;
    final int width, height;
    public ADSize(int width, int height) { this.width = width; this.height = height; }
}
