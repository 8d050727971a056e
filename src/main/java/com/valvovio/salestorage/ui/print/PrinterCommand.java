package com.valvovio.salestorage.ui.print;

/**
 * 打印机指令类型
 */
public enum PrinterCommand {
    ESC
}
