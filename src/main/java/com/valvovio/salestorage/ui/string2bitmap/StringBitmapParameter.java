package com.valvovio.salestorage.ui.string2bitmap;

/**
 * 一行要画进图片的文字。textSize 为字号（px，0 为默认），spaceBelow 为行下额外留白（px）。
 */
public class StringBitmapParameter {
    private String text;
    private int textSize;
    private int spaceBelow;

    public StringBitmapParameter(String text) {
        this(text, 0, 0);
    }

    public StringBitmapParameter(String text, int textSize, int spaceBelow) {
        this.text = text;
        this.textSize = textSize;
        this.spaceBelow = spaceBelow;
    }

    public String getText() {
        return text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getSpaceBelow() {
        return spaceBelow;
    }
}
