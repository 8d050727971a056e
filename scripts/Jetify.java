// Build tool: rewrites the old Support Library class names in a jar's class files to their AndroidX names,
// using the type map of jetifier-core's default.generated.config. Usage: java Jetify.java CONFIG IN.jar OUT.jar
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Jetify {
    static final Map<String, String> MAP = new HashMap<>();
    /**
     * '$', ';' and '.' end a match. In Landroid/support/v4/app/Fragment$SavedState; only
     * android/support/v4/app/Fragment is looked up, and the suffix stays as it is.
     */
    static final Pattern NAME = Pattern.compile("android/(support|arch)/[A-Za-z0-9_/]+");

    public static void main(String[] args) throws IOException {
        // Pairs count only after a line that trims to exactly "map": { and before the next line
        // starting with }. A repeated key keeps its last value.
        boolean in = false;
        Pattern pair = Pattern.compile("\"([^\"]+)\": \"([^\"]+)\"");
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            if (line.trim().equals("\"map\": {")) in = true;
            else if (in && line.trim().startsWith("}")) break;
            Matcher m = pair.matcher(line);
            if (in && m.find()) MAP.put(m.group(1), m.group(2));
        }
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[1]));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(args[2]))) {
            // A fresh entry carrying only the name lets the stream compute size and CRC from the
            // bytes actually written, which differ once a class is rewritten.
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(e.getName().endsWith(".class") ? rewrite(data) : data);
            }
        }
    }

    /**
     * Each match that is a MAP key is swapped, and other matches stay. quoteReplacement stops a $
     * in a new name from being read as a group reference.
     */
    static String map(String s) {
        Matcher m = NAME.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(MAP.getOrDefault(m.group(), m.group())));
        return m.appendTail(sb).toString();
    }

    /**
     * Only Utf8 pool entries change. Everything after the pool refers to names by pool index, so
     * it is copied unchanged.
     */
    static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Indices run from 1 to count-1. Long and Double (tags 5 and 6) fill two slots, hence the
        // extra i++.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the class format's two-byte length and modified UTF-8,
                // so a renamed string is written with its new length.
                case 1: out.writeUTF(map(in.readUTF())); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: out.writeInt(in.readInt());
            }
        }
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
