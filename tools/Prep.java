/*
 * Runs as a single-file Java program in a fixed order: copy the included sources, collect macros
 * from every AAR, unpack each AAR's jars and rewrite its resources, run one aapt package over the
 * app and library resource folders, patch the generated R.java files, then write the test config.
 * The steps share state through main's local collections: the macro map from the first AAR pass is
 * read by rewrite in the second, and the styleable names gathered from each R.txt drive addLStar
 * once aapt has produced R.java. The source copy, each AAR's resource folder and the generated R
 * folder are deleted before being written again, so a rerun keeps no stale files there.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step for the Android parts that Maven doesn't know: puts each AAR's classes into the
 * class output folder, rewrites each AAR's resources for Debian's aapt (v1), compiles the app's
 * and the libraries' resources into R classes and a resources package, and writes Robolectric's
 * test config.
 *
 * It also copies the sources that are in the build (src/main/java less the excluded globs) to
 * BUILD_DIR/src-main, which both compilers read.
 *
 * Usage: java tools/Prep.java BASEDIR BUILD_DIR CLASSPATH_FILE EXCLUDED_GLOBS
 */
public class Prep {

    /**
     * Passed to aapt with -I and dumped by frameworkAttrs; its attribute set decides which
     * android: attributes survive rewrite.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Id that addLStar inserts into the styleable arrays named by the libraries' R.txt files.
     */
    static final int L_STAR = 0x01010647;

    /**
     * args[3] is optional; without it nothing is excluded from the source copy.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path build = Paths.get(args[1]).toAbsolutePath();
        String classpath = Files.readString(Paths.get(args[2])).trim();
        Path classes = build.resolve("classes");
        Path aarRes = build.resolve("aar-res");
        Path gen = build.resolve("generated-sources/r");
        Files.createDirectories(classes);
        copySources(base.resolve("src/main/java"), build.resolve("src-main"), args.length > 3 ? args[3] : "");

        Set<String> frameworkAttrs = frameworkAttrs();
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Set<String> lStarStyleables = new HashSet<>();
        Map<String, String> macros = new HashMap<>();
        List<String[]> aars = new ArrayList<>();
        // The classpath file is split on the platform path separator, and only entries ending in
        // .aar are used.
        for (String entry : classpath.split(java.io.File.pathSeparator)) {
            if (entry.endsWith(".aar")) {
                // The name without ".aar" becomes the AAR's own folder under aar-res.
                String name = Paths.get(entry).getFileName().toString().replaceAll("\\.aar$", "");
                aars.add(new String[]{entry, name});
            }
        }
        // Macros first: material defines them, other libraries may use them.
        for (String[] aar : aars) {
            try (ZipFile zip = new ZipFile(aar[0])) {
                zip.stream().filter(e -> e.getName().startsWith("res/values") && e.getName().endsWith(".xml"))
                        .forEach(e -> {
                            // A name defined again in a later file or AAR overwrites the earlier
                            // value, because put replaces it.
                            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                                    .matcher(read(zip, e));
                            while (m.find()) macros.put(m.group(1), m.group(2).trim());
                        });
            }
        }
        for (String[] aar : aars) {
            try (ZipFile zip = new ZipFile(aar[0])) {
                Path resOut = aarRes.resolve(aar[1]);
                deleteTree(resOut);
                boolean hasRes = false;
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Library classes from classes.jar and nested libs jars are unpacked into the
                    // same folder as the app's classes.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        // For "res/values-v21/values-v21.xml" this gives "values-v21".
                        String folder = n.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                        // Drops qualifier folders above v29: "values-v31" yields 31 and is
                        // skipped, while "drawable-v21" is kept; the (-|$) makes the digits end
                        // the qualifier.
                        if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                        Path out = resOut.resolve(n);
                        Files.createDirectories(out.getParent());
                        if (n.endsWith(".xml")) {
                            String text = rewrite(read(zip, e), folder, frameworkAttrs, macros);
                            if (text == null) continue;
                            Files.writeString(out, text);
                        } else {
                            try (InputStream in = zip.getInputStream(e)) {
                                Files.copy(in, out);
                            }
                        }
                        // Set only once a file has actually been written, so an AAR whose
                        // resources were all skipped adds no -S folder.
                        hasRes = true;
                    }
                }
                ZipEntry rtxt = zip.getEntry("R.txt");
                String r = rtxt == null ? "" : read(zip, rtxt);
                // An R.txt line such as "int styleable Foo_android_lStar 3" records Foo; names
                // from all AARs end up in one set.
                Matcher ls = Pattern.compile("int styleable (\\w+)_android_lStar ").matcher(r);
                while (ls.find()) lStarStyleables.add(ls.group(1));
                // Only AARs with a non-blank R.txt add their manifest package to --extra-packages,
                // so aapt writes an R class for that package as well; androidx.cardview is left
                // out, and repeats are skipped.
                if (!r.isBlank()) {
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(read(zip, zip.getEntry("AndroidManifest.xml")));
                    if (pm.find() && !pm.group(1).equals("androidx.cardview")
                            && !packages.contains(pm.group(1))) {
                        packages.add(pm.group(1));
                    }
                }
                // The entries kept their "res/" prefix when written, so the folder aapt needs is
                // one level down.
                if (hasRes) resDirs.add(resOut.resolve("res"));
            }
        }

        deleteTree(gen);
        Files.createDirectories(gen);
        Path assets = base.resolve("src/main/assets");
        // aapt takes the first -S folder as the highest priority, so the app's resources come
        // before the libraries'; --auto-add-overlay lets later folders add resources the first
        // lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-S", base.resolve("src/main/res").toString()));
        for (Path p : resDirs) {
            cmd.add("-S");
            cmd.add(p.toString());
        }
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", gen.toString(), "-F", build.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt run stops the build before any R.java is patched.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        try (Stream<Path> files = Files.walk(gen)) {
            // Every generated R.java, including those of the extra packages, gets the lStar patch.
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith("R.java"))::iterator) {
                Files.writeString(f, addLStar(Files.readString(f), lStarStyleables));
            }
        }

        // Robolectric finds this file on the test classpath; the assets path is written even when
        // the folder does not exist.
        Path config = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=az.taxi189\n");
    }

    /** The attribute names that the framework package (API 29) defines. */
    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).start();
        // Standard output is read to the end before waitFor, so the process cannot stall on a full
        // pipe; its exit status is not checked.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> names = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(out);
        while (m.find()) names.add(m.group(1));
        return names;
    }

    /** Rewrites a library's resource file into what aapt v1 reads; null drops the file. */
    static String rewrite(String text, String folder, Set<String> fw, Map<String, String> macros) {
        // Framework attributes that API 29 doesn't have.
        Matcher m = Pattern.compile("android:(\\w+)").matcher(text);
        // Collects every android: name the framework dump lacks.
        Set<String> missing = new HashSet<>();
        while (m.find()) if (!fw.contains(m.group(1))) missing.add(m.group(1));
        for (String a : missing) {
            // Removes the four places such a name can appear: as an XML attribute, as a style
            // item, as a declared attr in a styleable, and as an item whose value is
            // ?android:attr/name.
            text = text.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
            text = text.replaceAll("(?s)<item name=\"android:" + a + "\"[^>]*>.*?</item>", "");
            text = text.replaceAll("<attr name=\"android:" + a + "\"[^>]*/>", "");
            text = text.replaceAll("(?s)<item[^>]*>\\?android:attr/" + a + "</item>", "");
        }
        // Macro definitions are dropped, and each @macro/name use is replaced with the value
        // gathered from all AARs.
        text = text.replaceAll("(?s)<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher mm = Pattern.compile("@macro/([\\w.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (mm.find()) mm.appendReplacement(sb, Matcher.quoteReplacement(macros.get(mm.group(1))));
        mm.appendTail(sb);
        text = sb.toString();
        if (folder.startsWith("values")) {
            // Both forms of an <id> element become <item type="id">.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A unitless dimen such as <dimen name="x">0.5</dimen> becomes a float item.
            text = text.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+)</dimen>",
                    "<item type=\"dimen\" format=\"float\" name=\"$1\">$2</item>");
            // No format on framework attributes inside declare-styleable.
            text = text.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
            text = text.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
            // A percentage dimen such as 50% becomes a plain dimen item.
            text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                    "<item type=\"dimen\" name=\"$1\">$2</item>");
        } else {
            // In layouts and other non-values files, each @id/ reference becomes @+id/, so aapt
            // defines the id where it is used.
            text = text.replaceAll("\"@id/", "\"@+id/");
        }
        return text;
    }

    /** Puts the lStar attribute (API 31) back into the styleables that the libraries read it from. */
    static String addLStar(String java, Set<String> styleables) {
        for (String s : styleables) {
            Matcher arr = Pattern.compile("public static final int\\[\\] " + s + " = \\{([^}]*)\\};").matcher(java);
            if (!arr.find()) continue;
            List<Integer> ids = new ArrayList<>();
            for (String v : arr.group(1).split(",")) {
                // Integer.decode reads the hex entries; ids keeps R.java's order, which the index
                // constants point into.
                if (!v.isBlank()) ids.add(Integer.decode(v.trim()));
            }
            // Skips a styleable that already holds the id, so running twice adds nothing.
            if (ids.contains(L_STAR)) continue;
            List<Integer> sorted = new ArrayList<>(ids);
            sorted.add(L_STAR);
            // Compares as unsigned values, keeping the array ascending the way aapt writes it, so
            // framework ids starting 0x01 come before app ids starting 0x7f.
            sorted.sort(Comparator.comparingLong(i -> i & 0xffffffffL));
            StringBuilder a = new StringBuilder();
            for (int id : sorted) a.append(a.length() == 0 ? "" : ", ").append(String.format("0x%08x", id));
            // Replaces only the text between the braces, using offsets from the string before the
            // edit.
            java = java.substring(0, arr.start(1)) + a + java.substring(arr.end(1));
            // Re-number the index constants of this styleable.
            Matcher idx = Pattern.compile("public static final int " + s + "_(\\w+) = (\\d+);").matcher(java);
            StringBuilder out = new StringBuilder();
            while (idx.find()) {
                int old = Integer.parseInt(idx.group(2));
                // Each old index looks up its id in ids and takes that id's position in sorted:
                // with ids [A, B] and sorted [A, lStar, B], B's constant moves from 1 to 2.
                idx.appendReplacement(out, "public static final int " + s + "_" + idx.group(1) + " = "
                        + sorted.indexOf(ids.get(old)) + ";");
            }
            idx.appendTail(out);
            java = out.toString();
            // The new index constant goes right before the array declaration, with eight spaces of
            // indent so the next line lines up.
            int at = java.indexOf("public static final int[] " + s + " = ");
            java = java.substring(0, at) + "public static final int " + s + "_android_lStar = "
                    + sorted.indexOf(L_STAR) + ";\n        " + java.substring(at);
        }
        return java;
    }

    static void copySources(Path src, Path dest, String excluded) throws IOException {
        List<java.nio.file.PathMatcher> matchers = new ArrayList<>();
        // Globs may be separated by commas or whitespace and are matched against the path relative
        // to src.
        for (String g : excluded.split("[,\\s]+")) {
            if (!g.isBlank()) matchers.add(java.nio.file.FileSystems.getDefault().getPathMatcher("glob:" + g));
        }
        deleteTree(dest);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                if (matchers.stream().anyMatch(m -> m.matches(rel))) continue;
                Path out = dest.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(f, out);
            }
        }
    }

    /**
     * Wraps IOException so it can be called inside the lambdas of the macro pass.
     */
    static String read(ZipFile zip, ZipEntry e) {
        try (InputStream in = zip.getInputStream(e)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    static void unzipJar(InputStream jar, Path dest) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Since && binds tighter than ||, directories are always skipped, and the META-INF
            // filter applies only to signature and manifest files.
            if (e.isDirectory() || n.startsWith("META-INF/") && (n.endsWith(".SF") || n.endsWith(".RSA")
                    || n.endsWith(".DSA") || n.endsWith("MANIFEST.MF"))) {
                continue;
            }
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            zin.transferTo(buf);
            // Files.write truncates any existing file, so a class in a later jar replaces one of
            // the same name from an earlier jar.
            Files.write(out, buf.toByteArray());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order lists children before their parents, so each directory is empty when
            // it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
