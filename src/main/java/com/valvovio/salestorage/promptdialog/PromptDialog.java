package com.valvovio.salestorage.promptdialog;

/**
 * 提示框
 */
public class PromptDialog {
}
