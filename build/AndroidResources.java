/*
 * Prepares Android resources for a build that has no Android plugin. It hashes every input and
 * returns early when that hash matches the stamp. Otherwise it first scans all AARs for
 * android/support references and jetifies those that need it. It then unpacks classes and res,
 * rewrites values XML so aapt v1 accepts it, runs aapt and compiles the generated R sources with
 * the system javac. The static base and target paths are set at the start of main and read by
 * every later step, and the stamp is written last, so a run that stops part way is redone next
 * time.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of the Maven build (run by maven-antrun-plugin at generate-sources).
 *
 * Args: basedir mainAarList testAarList appPackage aapt frameworkApk
 *
 * Jetifies AARs that still use android.support.*, unpacks every AAR's classes into
 * target/classes (test-only AARs into target/test-classes), runs aapt v1 over the app's res and
 * the AARs' res, compiles the R classes into target/classes and writes Robolectric's
 * test_config.properties. Skips everything when its inputs have not changed (target/android-resources.stamp).
 */
public class AndroidResources {
    /**
     * Assigned once at the top of main. digest resolves this tool's own source through base, so
     * main must set both fields before anything else runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Path.of(args[0]).toAbsolutePath().normalize();
        target = base.resolve("target");
        List<Path> mainAars = readList(Path.of(args[1]));
        List<Path> testAars = new ArrayList<>(readList(Path.of(args[2])));
        // The copy is needed because removeAll changes the list. An AAR on both lists is treated
        // as main only, so its classes are unpacked once, into target/classes.
        testAars.removeAll(mainAars);
        String appPackage = args[3];
        String aapt = args[4];
        String framework = args[5];

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets");
        Path stamp = target.resolve("android-resources.stamp");
        Path apk = target.resolve("resources.ap_");
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");

        // The arguments are part of the digest, so changing the aapt binary, the framework jar or
        // the package also forces a rebuild.
        String digest = digest(mainAars, testAars, manifest, res, assets, args);
        Path rClass = target.resolve("classes/" + appPackage.replace('.', '/') + "/R.class");
        // The stamp must match and all four outputs must exist, so deleting any one output forces
        // a full rerun.
        if (Files.exists(stamp) && Files.exists(apk) && Files.exists(config) && Files.exists(rClass)
                && Files.readString(stamp).equals(digest)) {
            System.out.println("[android] resources up to date");
            return;
        }
        long t0 = System.currentTimeMillis();
        Path work = target.resolve("aar");
        // The work tree is rebuilt from scratch, so res left by an AAR that has since left the
        // lists cannot reach aapt.
        deleteTree(work);
        Files.createDirectories(work);

        // AARs that refer to android.support classes no AAR defines get jetified (the androidx
        // libraries themselves keep a few android.support.v4 classes, those don't count).
        Set<String> defined = new java.util.HashSet<>();
        // This first pass fills defined with every class any AAR ships. The jetify test below
        // needs that complete set, which is why the AARs are walked twice.
        java.util.Map<Path, Set<String>> refs = new java.util.HashMap<>();
        for (List<Path> list : List.of(mainAars, testAars))
            for (Path aar : list) refs.put(aar, supportRefs(aar, defined));

        List<String> resDirs = new ArrayList<>();
        Set<String> extraPackages = new LinkedHashSet<>();
        int n = 0;
        for (List<Path> list : List.of(mainAars, testAars)) {
            // An identity comparison picks the output: the main list goes to classes, the test
            // list to test-classes.
            Path classesOut = target.resolve(list == mainAars ? "classes" : "test-classes");
            Files.createDirectories(classesOut);
            for (Path aar : list) {
                // The running counter keeps directories unique and in order even when two AARs
                // share a file name. For example, the first AAR, lib-1.0.aar, unpacks into
                // 000-lib-1.0.
                Path dir = work.resolve(String.format("%03d-", n++) + stripExt(aar.getFileName().toString()));
                Path src = aar;
                // Jetify only for a reference that no AAR defines and that sits in a subpackage.
                // "android/support/" is 16 characters long. In android/support/v4/Foo the last
                // slash is at index 18, which is greater than 16, so it counts. In
                // android/support/Foo the last slash is at index 15, so it does not.
                if (refs.get(aar).stream().anyMatch(r -> !defined.contains(r) && r.lastIndexOf('/') > "android/support/".length())) {
                    src = work.resolve("jetified-" + aar.getFileName());
                    jetify(aar, src);
                    System.out.println("[android] jetified " + aar.getFileName());
                }
                // A jetified copy replaces the original as the source, so its rewritten classes
                // and res are what get unpacked.
                unpackAar(src, dir, classesOut);
                Path rtxt = dir.resolve("R.txt");
                Path libManifest = dir.resolve("AndroidManifest.xml");
                Path libRes = dir.resolve("res");
                if (Files.isDirectory(libRes)) {
                    // This must run before the directory is listed for aapt, because fixValues
                    // rewrites files in place and adds an ids file.
                    fixValues(libRes, rtxt);
                    resDirs.add(libRes.toString());
                }
                // Only a library with a non-empty R.txt and a manifest needs an R class of its
                // own. A package equal to the app's adds nothing.
                if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(libManifest)) {
                    String pkg = manifestPackage(Files.readString(libManifest));
                    // The LinkedHashSet drops duplicates and keeps first-seen order.
                    if (pkg != null && !pkg.equals(appPackage)) extraPackages.add(pkg);
                }
            }
        }

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (String d : resDirs) cmd.addAll(List.of("-S", d));
        // aapt emits one R class per listed package, with the packages joined by colons. For
        // example, packages a.b and c.d give a.b:c.d.
        if (!extraPackages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extraPackages)));
        run(cmd);

        List<String> rFiles;
        try (Stream<Path> s = Files.walk(gen)) {
            // Every .java file aapt wrote anywhere under gen is compiled.
            rFiles = s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).toList();
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // -proc:none stops annotation processors from running, and -implicit:none stops class
        // files being written for sources that are only referenced. The R classes land in
        // target/classes beside the unpacked AAR classes.
        List<String> jargs = new ArrayList<>(List.of("-nowarn", "-proc:none", "-implicit:none",
                "--release", "17", "-encoding", "UTF-8", "-d", target.resolve("classes").toString()));
        jargs.addAll(rFiles);
        // javac.run returns 0 on success. With null streams its diagnostics go to the standard
        // output and error streams.
        if (javac.run(null, null, null, jargs.toArray(new String[0])) != 0)
            throw new IllegalStateException("compiling R classes failed");

        Files.createDirectories(config.getParent());
        // The paths are escaped with esc because this file is read in properties format.
        Files.writeString(config,
                "android_merged_manifest=" + esc(manifest) + "\n"
                + "android_resource_apk=" + esc(apk) + "\n"
                + "android_custom_package=" + appPackage + "\n");
        // The stamp is written only after every output exists. A run cut short leaves the old
        // stamp, which does not match the new digest, or no stamp at all.
        Files.writeString(stamp, digest);
        System.out.printf("[android] %d AARs, %d res dirs, %d R classes in %d ms%n",
                mainAars.size() + testAars.size(), resDirs.size() + 1, rFiles.size(),
                System.currentTimeMillis() - t0);
    }

    static String esc(Path p) {
        // Escapes for the java.util.Properties format, where a backslash starts an escape and a
        // colon can end a key. For example, C:\a becomes C\:\\a.
        return p.toAbsolutePath().toString().replace("\\", "\\\\").replace(":", "\\:");
    }

    /**
     * Reads a classpath-style list split on the platform path separator and drops blank entries. A
     * missing file gives an empty list, so a build with no test AARs still works.
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(Pattern.quote(File.pathSeparator)))
            if (!s.isBlank()) out.add(Path.of(s.trim()));
        return out;
    }

    static String stripExt(String name) {
        int i = name.lastIndexOf('.');
        // The i > 0 test leaves a name that starts with a dot whole: .hidden stays .hidden, while
        // lib.aar becomes lib.
        return i > 0 ? name.substring(0, i) : name;
    }

    // ---------------------------------------------------------------- stamp

    static String digest(List<Path> mainAars, List<Path> testAars, Path manifest, Path res,
                         Path assets, String[] args) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(String.join("\n", args).getBytes(StandardCharsets.UTF_8));
        md.update(("main" + mainAars + "test" + testAars).getBytes(StandardCharsets.UTF_8));
        // This tool's own source is hashed, so editing the tool invalidates the stamp.
        md.update(Files.readAllBytes(base.resolve("build/AndroidResources.java")));
        for (Path root : List.of(manifest, res, assets)) {
            // A missing manifest, res or assets root is skipped instead of failing.
            if (!Files.exists(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                // Files are walked in sorted order, and each adds its path and then its bytes, so
                // the same tree always gives the same digest and renaming a file changes it.
                for (Path p : s.filter(Files::isRegularFile).sorted().toList()) {
                    md.update(p.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(p));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    // ---------------------------------------------------------------- jetifier

    /** android/support/ class names the AAR refers to (class files, and dotted names in its XML). */
    static Set<String> supportRefs(Path aar, Set<String> defined) throws IOException {
        // The TreeSet keeps the references unique and sorted.
        Set<String> refs = new TreeSet<>();
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar"))) {
                    // The nested jar is read in place from the outer stream's current entry. jin
                    // is never closed, because closing it would close zin and end the outer loop.
                    ZipInputStream jin = new ZipInputStream(zin);
                    for (ZipEntry c; (c = jin.getNextEntry()) != null; ) {
                        if (!c.getName().endsWith(".class")) continue;
                        // This cuts the 6-character .class suffix, so
                        // android/support/v4/app/Foo.class records android/support/v4/app/Foo.
                        defined.add(c.getName().substring(0, c.getName().length() - 6));
                        scan(jin.readAllBytes(), "android/support/", refs);
                    }
                } else if (e.getName().endsWith(".xml")) {
                    Set<String> dotted = new TreeSet<>();
                    // XML names classes with dots. The dotted names are turned into slash form so
                    // they compare with class-file names.
                    scan(zin.readAllBytes(), "android.support.", dotted);
                    for (String d : dotted) refs.add(d.replace('.', '/'));
                }
            }
        }
        return refs;
    }

    static void scan(byte[] data, String prefix, Set<String> out) {
        // ISO-8859-1 maps each byte to exactly one char, so binary class files decode without
        // error and string indexes equal byte offsets.
        String text = new String(data, StandardCharsets.ISO_8859_1);
        for (int i = text.indexOf(prefix); i >= 0; i = text.indexOf(prefix, i + 1)) {
            int j = i + prefix.length();
            while (j < text.length()) {
                char ch = text.charAt(j);
                // The name grows over identifier characters, slashes and dots, and stops at the
                // first other character.
                if (Character.isLetterOrDigit(ch) || ch == '_' || ch == '$' || ch == '/' || ch == '.') j++;
                else break;
            }
            String name = text.substring(i, j);
            // A trailing dot is dropped and an inner-class suffix is cut. For example,
            // android.support.v4.Foo$Bar. yields android.support.v4.Foo.
            if (name.endsWith(".")) name = name.substring(0, name.length() - 1);
            int dollar = name.indexOf('$');
            out.add(dollar > 0 ? name.substring(0, dollar) : name);
        }
    }

    @SuppressWarnings("deprecation")
    static void jetify(Path in, Path out) {
        // Uses jetifier's bundled default mapping and rewrites the whole AAR at in into a new file
        // at out.
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
        processor.transform2(Set.of(new FileMapping(in.toFile(), out.toFile())), true, false);
    }

    // ---------------------------------------------------------------- AAR unpacking

    static void unpackAar(Path aar, Path dir, Path classesOut) throws IOException {
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    unpackJar(new ZipInputStream(zin), classesOut);
                } else if (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")) {
                    Path p = dir.resolve(name).normalize();
                    // An entry whose normalized path leaves dir is skipped.
                    if (!p.startsWith(dir)) continue;
                    Files.createDirectories(p.getParent());
                    // Files.copy reads only the current entry from zin and leaves the outer stream
                    // open for the next entry.
                    Files.copy(zin, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unpackJar(ZipInputStream jin, Path out) throws IOException {
        for (ZipEntry e; (e = jin.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory()) continue;
            String upper = name.toUpperCase();
            // The jar manifest, signature files and module-info are skipped, because classes from
            // many jars are merged into one directory tree.
            if (name.endsWith("module-info.class") || upper.equals("META-INF/MANIFEST.MF")
                    || (upper.startsWith("META-INF/") && (upper.endsWith(".SF") || upper.endsWith(".RSA")
                    || upper.endsWith(".DSA") || upper.endsWith(".EC")))) continue;
            Path p = out.resolve(name).normalize();
            if (!p.startsWith(out)) continue;
            Files.createDirectories(p.getParent());
            // A service file that already exists from an earlier jar is appended to, with a
            // newline between, so every provider stays listed. Any other duplicate is replaced by
            // the later jar's copy.
            if (name.startsWith("META-INF/services/") && Files.exists(p)) {
                byte[] more = jin.readAllBytes();
                Files.write(p, ("\n" + new String(more, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.APPEND);
            } else {
                Files.copy(jin, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reads the package attribute only from inside the opening manifest tag. manifestPackage
     * returns null when that tag has no package attribute.
     */
    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    static String manifestPackage(String xml) {
        Matcher m = PACKAGE.matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- aapt2-only forms

    static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/?)>");
    static final Pattern ID_CLOSE = Pattern.compile("</id>");
    /**
     * The match is non-greedy and uses DOTALL, so each declare-styleable block is matched on its
     * own even when it spans lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /** Rewrites values XML that only aapt2 accepts, and declares every id of R.txt. */
    static void fixValues(Path res, Path rtxt) throws IOException {
        List<Path> valueFiles;
        try (Stream<Path> s = Files.list(res)) {
            valueFiles = new ArrayList<>();
            // Only the direct children of res folders whose names start with values are scanned,
            // such as values and values-v21.
            for (Path d : s.filter(p -> p.getFileName().toString().startsWith("values")).toList()) {
                try (Stream<Path> f = Files.list(d)) {
                    valueFiles.addAll(f.filter(p -> p.toString().endsWith(".xml")).toList());
                }
            }
        }
        for (Path f : valueFiles) {
            String xml = Files.readString(f);
            // <id name="x"/> becomes <item type="id" name="x"/>. Group 2 carries over the
            // self-closing slash, and the next step renames a paired </id>.
            String fixed = ID_TAG.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(
                    "<item type=\"id\"" + m.group(1) + m.group(2) + ">"));
            fixed = ID_CLOSE.matcher(fixed).replaceAll("</item>");
            // Only inside declare-styleable blocks, an attr tag that names an android: attribute
            // loses its format. For example, <attr name="android:text" format="string"/> becomes
            // <attr name="android:text"/>.
            fixed = STYLEABLE.matcher(fixed).replaceAll(m -> Matcher.quoteReplacement(
                    ATTR_TAG.matcher(m.group()).replaceAll(a -> Matcher.quoteReplacement(
                            a.group().contains("name=\"android:") ? FORMAT.matcher(a.group()).replaceAll("") : a.group()))));
            // A file is rewritten only when something changed.
            if (!fixed.equals(xml)) Files.writeString(f, fixed);
        }
        if (Files.exists(rtxt)) {
            Set<String> ids = new TreeSet<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.trim().split("\\s+");
                // Only lines of the form int id name ... are kept. For example, int id toolbar 0x0
                // adds toolbar, while styleable arrays and other types are ignored.
                if (parts.length >= 3 && parts[0].equals("int") && parts[1].equals("id")) ids.add(parts[2]);
            }
            if (!ids.isEmpty()) {
                StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
                for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
                sb.append("</resources>\n");
                Path values = res.resolve("values");
                Files.createDirectories(values);
                // The ids file has a fixed name, so a rerun overwrites it. Every id the library's
                // R.txt lists then exists in the resources even when no values XML declares it.
                Files.writeString(values.resolve("zz_rtxt_ids.xml"), sb.toString());
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // Errors are merged into the output stream, and that stream is read to the end before
        // waitFor, so aapt cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
        }
        int rc = p.waitFor();
        String text = out.toString(StandardCharsets.UTF_8);
        if (rc != 0) {
            System.err.println(text.strip());
            System.err.println("aapt failed (exit " + rc + ")");
            // A failing aapt ends the whole process with status 1, before any stamp is written.
            System.exit(1);
        }
        // aapt prints its warnings; keep the quiet build quiet unless asked.
        if (Boolean.getBoolean("android.verbose") && !text.isBlank()) System.out.println(text);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Deepest paths come first, so each directory is empty by the time it is deleted.
            for (Path q : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).toList()) Files.delete(q);
        }
    }
}
