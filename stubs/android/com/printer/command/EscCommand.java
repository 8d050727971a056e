// Stand-in for the printer SDK's EscCommand (com.printer.command), which no registry serves; written for running here.
// Builds ESC/POS bytes; text is encoded as GB18030.
package com.printer.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    private static final Charset TEXT_CHARSET = Charset.forName("GB18030");

    /** ESC a n: n is the ordinal (0 left, 1 centre). */
    public enum JUSTIFICATION {
        LEFT, CENTER
    }

    private final Vector<Byte> mCommand = new Vector<>();

    private void add(byte... bytes) {
        for (byte b : bytes) {
            mCommand.add(b);
        }
    }

    public void addInitializePrinter() {
        add((byte) 0x1B, (byte) 0x40);
    }

    public void addPrintAndFeedLines(byte n) {
        add((byte) 0x1B, (byte) 0x64, n);
    }

    public void addSelectJustification(JUSTIFICATION justification) {
        add((byte) 0x1B, (byte) 0x61, (byte) justification.ordinal());
    }

    public void addText(String text) {
        add(text.getBytes(TEXT_CHARSET));
    }

    public void addSetAbsolutePrintPosition(short dots) {
        add((byte) 0x1B, (byte) 0x24, (byte) (dots & 0xFF), (byte) ((dots >> 8) & 0xFF));
    }

    public void addPrintAndLineFeed() {
        add((byte) 0x0A);
    }

    public void addUserCommand(byte[] command) {
        add(command);
    }

    public Vector<Byte> getCommand() {
        return mCommand;
    }
}
