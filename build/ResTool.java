/*
 * Every subcommand works on maps keyed type/name, such as "id/recycler", that readRJava builds
 * from checked-in R.java sources and readTxt builds from aapt R.txt listings; it then compares
 * those maps or writes XML or Java from them. main drops the subcommand word and passes the rest
 * on. Where res directories and R.java files share one argument list, split finds the "--" between
 * them. Both readers return insertion-ordered maps, so output that walks them follows the order of
 * the input files.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The resource steps of build-res.sh that need more than sed:
 *   ids     OUT_IDS_XML  RES_DIR... -- R_JAVA...      every id the checked-in R files name or a res file references
 *   public  R_TXT OUT_PUBLIC_XML RES_DIR... -- R_JAVA... pins the checked-in ids of every resource res/ defines
 *   check   R_TXT R_JAVA...                            the checked-in ids must be the ones aapt gave
 *   rjava   R_TXT OUT_DIR PKG=LIB_R_TXT...             each library's R.java, only the fields its R.txt lists
 */
public class ResTool {
    /**
     * Matches an int field with a hex or decimal value; int[] fields do not match because "int"
     * must be followed by a space, so only scalar ids are read.
     */
    static final Pattern FIELD = Pattern.compile(
            "public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
    static final Pattern CLASS = Pattern.compile("public static final class (\\w+)");
    /**
     * One R.txt line: group 1 is int or int[], group 2 the resource type, group 3 the name, group
     * 4 the rest of the line, which is the value or a brace list.
     */
    static final Pattern TXT = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");

    public static void main(String[] args) throws IOException {
        // args[0] is the subcommand; an empty argument list fails here, before the switch.
        List<String> rest = Arrays.asList(args).subList(1, args.length);
        switch (args[0]) {
            case "ids": ids(rest); break;
            case "public": pub(rest); break;
            case "check": check(rest); break;
            case "rjava": rjava(rest); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    /** type/name -> value of every int field of the checked-in R.java files. */
    static Map<String, Long> readRJava(List<String> files) throws IOException {
        Map<String, Long> out = new LinkedHashMap<>();
        for (String f : files) {
            // type is reset for each file and set by the latest class header seen, so each field
            // is filed under the class it sits in; fields before any class line are skipped.
            String type = null;
            for (String line : Files.readAllLines(Paths.get(f))) {
                Matcher c = CLASS.matcher(line);
                if (c.find()) type = c.group(1);
                Matcher m = FIELD.matcher(line);
                if (m.find() && type != null) {
                    String v = m.group(2);
                    // Example: 0x7f0a0012 parses in base 16 to 2131361810; a later file with the
                    // same key overwrites the earlier value.
                    long value = v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v);
                    out.put(type + "/" + m.group(1), value);
                }
            }
        }
        return out;
    }

    /** type/name -> value text of an aapt R.txt. */
    static Map<String, String> readTxt(String file) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Paths.get(file))) {
            Matcher m = TXT.matcher(line);
            // Example: "int id recycler 0x7f0a0012" becomes key id/recycler with value "int
            // 0x7f0a0012"; the leading int or int[] word is kept so callers can tell arrays apart,
            // and lines that do not match are ignored.
            if (m.matches()) out.put(m.group(2) + "/" + m.group(3), m.group(1) + " " + m.group(4));
        }
        return out;
    }

    /**
     * Collects every .xml file at any depth under each directory, in walk order; arguments that
     * are not directories are skipped without error.
     */
    static List<Path> xmlFiles(List<String> resDirs) throws IOException {
        List<Path> out = new ArrayList<>();
        for (String d : resDirs) {
            Path p = Paths.get(d);
            if (!Files.isDirectory(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                s.filter(x -> x.toString().endsWith(".xml")).forEach(out::add);
            }
        }
        return out;
    }

    /**
     * Returns the index of the first "--", or the list size when there is none, so the part before
     * it is then the whole list.
     */
    static int split(List<String> args) {
        int i = args.indexOf("--");
        return i < 0 ? args.size() : i;
    }

    /**
     * args are OUT_IDS_XML, then res dirs up to "--", then R.java files; the TreeSet drops
     * duplicate names and sorts them, so the same inputs always give the same file.
     */
    static void ids(List<String> args) throws IOException {
        int sep = split(args);
        Set<String> names = new java.util.TreeSet<>();
        for (String key : readRJava(args.subList(sep + 1, args.size())).keySet()) {
            if (key.startsWith("id/")) names.add(key.substring(3));
        }
        // Matches both @id/name and @+id/name, and allows dots in the name.
        Pattern ref = Pattern.compile("@\\+?id/([\\w.]+)");
        for (Path x : xmlFiles(args.subList(1, sep))) {
            Matcher m = ref.matcher(new String(Files.readAllBytes(x), StandardCharsets.UTF_8));
            while (m.find()) names.add(m.group(1));
        }
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(Paths.get(args.get(0))))) {
            w.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            w.println("<resources>");
            for (String n : names) w.println("    <item type=\"id\" name=\"" + n + "\"/>");
            w.println("</resources>");
        }
    }

    static void pub(List<String> args) throws IOException {
        int sep = split(args);
        Map<String, String> defined = readTxt(args.get(0));
        Map<String, Long> pinned = readRJava(args.subList(sep + 1, args.size()));
        // R field names have '.' turned into '_': map them back with the names res files define.
        Map<String, String> dotted = new LinkedHashMap<>();
        // Only names on style, item or declare-styleable tags are read, and only those containing
        // a dot are kept; e.g. name="Theme.App" maps Theme_App to Theme.App.
        Pattern named = Pattern.compile("<(?:style|item|declare-styleable)[^>]*\\bname=\"([\\w.]+)\"");
        for (Path x : xmlFiles(args.subList(2, sep))) {
            Matcher m = named.matcher(new String(Files.readAllBytes(x), StandardCharsets.UTF_8));
            while (m.find()) if (m.group(1).contains(".")) dotted.put(m.group(1).replace('.', '_'), m.group(1));
        }
        Set<Integer> usedTypes = new LinkedHashSet<>();
        Map<String, Integer> typeIds = new LinkedHashMap<>();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Long> e : pinned.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            String field = e.getKey().substring(type.length() + 1);
            // A value is pinned only if the R.java files name it and R.txt defines it; styleable
            // fields are never pinned.
            if (type.equals("styleable") || !defined.containsKey(e.getKey())) continue;
            // Bits 16 to 23 hold the type id: 0x7f040012 >> 16 is 0x7f04, and the mask leaves
            // 0x04.
            int typeId = (int) ((e.getValue() >> 16) & 0xff);
            if (typeId == 1 && !type.equals("attr")) {
                throw new IllegalStateException("aapt v1 needs type 0x01 to be attr (or empty), R.java gives it to "
                        + type + ": renumber those ids");
            }
            usedTypes.add(typeId);
            // typeIds ends up with the last type id seen for each type; below, only its keys are
            // used, to tell pinned types from the rest.
            typeIds.put(type, typeId);
            // Uses the dotted res name when one was found, because public entries name resources
            // the way res files do.
            String name = dotted.getOrDefault(field, field);
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, e.getValue()));
        }
        // Every other type gets a free type id of its own, so that aapt gives none of them 0x01.
        Map<String, String> firstOfType = new TreeMap<>();
        for (String key : defined.keySet()) {
            String type = key.substring(0, key.indexOf('/'));
            // putIfAbsent keeps the first name of each type in R.txt order, and the TreeMap orders
            // types by name, so new type ids are handed out alphabetically.
            if (!type.equals("styleable") && !typeIds.containsKey(type)) firstOfType.putIfAbsent(type, key.substring(type.length() + 1));
        }
        // 0x01 is marked as used, so no new type gets it even when no attr was pinned.
        usedTypes.add(1);
        int next = 2;
        // Example: with pinned type ids 0x02 and 0x04, the first new type gets 0x03 and the next
        // one 0x05.
        for (Map.Entry<String, String> e : firstOfType.entrySet()) {
            while (usedTypes.contains(next)) next++;
            usedTypes.add(next);
            String name = dotted.getOrDefault(e.getValue(), e.getValue());
            // Writes entry 0 of type id next; e.g. next 3 gives 0x7f030000.
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", e.getKey(), name, next));
        }
        sb.append("</resources>\n");
        Files.write(Paths.get(args.get(1)), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * args are R_TXT, then R.java files; every value the R.java files give must equal the R.txt
     * value for the same key, and names that R.txt lacks are only counted as missing.
     */
    static void check(List<String> args) throws IOException {
        Map<String, String> given = readTxt(args.get(0));
        int missing = 0;
        List<String> wrong = new ArrayList<>();
        for (String f : args.subList(1, args.size())) {
            for (Map.Entry<String, Long> e : readRJava(List.of(f)).entrySet()) {
                String v = given.get(e.getKey());
                if (v == null) { missing++; continue; }
                // Drops the leading int word: "int 0x7f0a0012" gives "0x7f0a0012".
                String text = v.substring(v.indexOf(' ') + 1);
                long value = text.startsWith("0x") ? Long.parseLong(text.substring(2), 16) : Long.parseLong(text);
                if (value != e.getValue()) wrong.add(f + " " + e.getKey() + " " + e.getValue() + " (aapt: " + text + ")");
            }
        }
        if (!wrong.isEmpty()) {
            System.err.println("build-res.sh: the checked-in R.java has values that aapt did not give:");
            wrong.forEach(System.err::println);
            // Exits with status 1 so the calling script stops; missing names on their own only
            // print a note.
            System.exit(1);
        }
        if (missing > 0) System.out.println("build-res.sh: " + missing + " R.java names have no resource yet");
    }

    /**
     * args are the app's R_TXT, an output dir, then PKG=LIB_R_TXT specs; each library's R.txt only
     * chooses the keys, the values come from the app's R.txt, and keys that file lacks are left
     * out.
     */
    static void rjava(List<String> args) throws IOException {
        Map<String, String> all = readTxt(args.get(0));
        Path outDir = Paths.get(args.get(1));
        Map<String, Map<String, List<String>>> byPkg = new TreeMap<>();
        for (String spec : args.subList(2, args.size())) {
            // Splits at the first '=', so the path part may itself contain '='.
            String pkg = spec.substring(0, spec.indexOf('='));
            Map<String, List<String>> byType = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String key : readTxt(spec.substring(pkg.length() + 1)).keySet()) {
                String v = all.get(key);
                if (v == null) continue;
                String type = key.substring(0, key.indexOf('/'));
                String name = key.substring(type.length() + 1);
                // Cuts the leading "int[] " (6 chars) or "int " (4 chars) from the stored value
                // text, leaving the number or the brace list.
                String decl = v.startsWith("int[]")
                        ? "public static final int[] " + name + " = " + v.substring(6).trim() + ";"
                        : "public static final int " + name + " = " + v.substring(4).trim() + ";";
                List<String> decls = byType.computeIfAbsent(type, t -> new ArrayList<>());
                // Specs that share a package merge into one class, and the contains check stops a
                // field being declared twice when two R.txt files list it.
                if (!decls.contains(decl)) decls.add(decl);
            }
        }
        for (Map.Entry<String, Map<String, List<String>>> p : byPkg.entrySet()) {
            String pkg = p.getKey();
            Map<String, List<String>> byType = p.getValue();
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> e : byType.entrySet()) {
                sb.append("  public static final class ").append(e.getKey()).append(" {\n");
                for (String d : e.getValue()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Package a.b.c is written to OUT_DIR/a/b/c/R.java.
            Path dir = outDir.resolve(pkg.replace('.', '/'));
            Files.createDirectories(dir);
            Files.write(dir.resolve("R.java"), sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
