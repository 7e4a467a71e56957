// The build's Android step (run by exec-maven-plugin at generate-sources, see pom.xml):
//   java tools/ResourceStep.java sources   --basedir=.. --root=SRC:COPY... [--excludes-file=..] --classes=.. --state=..
//   java tools/ResourceStep.java resources --basedir=.. --build=.. --package=.. --min-sdk=.. --target-sdk=..
// "sources" copies the source roots minus the pom's exclusion list into the build directory (both compilers read the copies).
// "resources" does what the Android Gradle plugin would: explodes the AARs, links all resources with aapt v1 against
// API 29 framework-res (R.java, R.txt, resources.ap_ with the assets), writes one R class per library package, unzips
// the libraries' classes into the class directories and writes Robolectric's test_config.properties.

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Runs one of two build steps chosen by the first argument, each keeping marker files between runs
 * so repeated builds redo only what changed. "sources" mirrors each source root into its copy
 * directory, touching only files whose size or modification time differ. It wipes the class
 * directory whenever the set of kept files changes. "resources" explodes every AAR once, skips the
 * aapt link while a stamp of its inputs is unchanged, and otherwise rewrites resources, links them
 * and derives library R classes. Even when resources are up to date, it still refreshes the
 * unzipped AAR classes (guarded by their own marker) and the Robolectric config.
 */
public class ResourceStep {

    /**
     * Fixed install location checked at the start of resources() together with aapt on PATH; it is
     * passed to aapt with -I.
     */
    static final Path FRAMEWORK = Paths.get("/usr/share/android-framework-res/framework-res.apk");
    static final String INSTALL_HINT = "apt-get install -y aapt android-framework-res";

    public static void main(String[] args) throws Exception {
        Map<String, List<String>> opts = new LinkedHashMap<>();
        // Every argument after the step name must look like --key=value, and repeated keys
        // accumulate, so several --root options are all kept; an argument with no '=' makes
        // substring throw.
        for (int i = 1; i < args.length; i++) {
            String a = args[i];
            int eq = a.indexOf('=');
            // eq is the first '=', so values may themselves contain '='; "--root=a:b" gives key
            // "root" and value "a:b".
            opts.computeIfAbsent(a.substring(2, eq), k -> new ArrayList<>()).add(a.substring(eq + 1));
        }
        if (args[0].equals("sources")) {
            sources(opts);
        } else if (args[0].equals("resources")) {
            resources(opts);
        } else {
            throw new IllegalArgumentException("unknown step " + args[0]);
        }
    }

    static String opt(Map<String, List<String>> opts, String key) {
        List<String> v = opts.get(key);
        // Only the first value is used, trimmed; an absent key gives "", which Paths.get turns
        // into the current directory.
        return v == null ? "" : v.get(0).trim();
    }

    // ---------------------------------------------------------------- sources

    static void sources(Map<String, List<String>> opts) throws IOException {
        Path base = Paths.get(opt(opts, "basedir"));
        Path state = Paths.get(opt(opts, "state"));
        Path classes = Paths.get(opt(opts, "classes"));
        String excludesFile = opt(opts, "excludes-file");
        // --root=src/main/java:/build/src-main (source root relative to basedir : its copy); the first is the default
        List<String[]> roots = new ArrayList<>();
        for (String r : opts.get("root")) {
            // Splits at the first ':', so the source path may not contain ':' but the copy path
            // may; "src/main/java:/build/src-main" gives {"src/main/java", "/build/src-main"}.
            int c = r.indexOf(':');
            roots.add(new String[] {r.substring(0, c), r.substring(c + 1)});
        }

        List<String> lines;
        String origin;
        // An explicit excludes file takes precedence; otherwise the list is whatever lies between
        // the two marker comments in pom.xml.
        if (!excludesFile.isEmpty()) {
            lines = Files.readAllLines(Paths.get(excludesFile));
            origin = excludesFile;
        } else {
            String pom = Files.readString(base.resolve("pom.xml"));
            int b = pom.indexOf("<!-- EXCLUDES-BEGIN -->");
            int e = pom.indexOf("<!-- EXCLUDES-END -->");
            lines = List.of(pom.substring(b + "<!-- EXCLUDES-BEGIN -->".length(), e).split("\n"));
            origin = "pom.xml";
        }
        // Entries are relative to src/main/java, or start with another root's path (e.g. stubs/java/...).
        Set<String> excludes = new TreeSet<>();
        for (String l : lines) {
            l = l.trim();
            // Blank lines, '#' comments and XML comment lines such as the markers themselves are
            // ignored.
            if (l.isEmpty() || l.startsWith("#") || l.startsWith("<!--")) {
                continue;
            }
            // Normalizes each entry to a root-prefixed key: "com/x/Foo.java" becomes
            // "src/main/java/com/x/Foo.java" when that is the first root, while
            // "stubs/java/a/B.java" stays as is if "stubs/java" is a root.
            String key = roots.get(0)[0] + "/" + l;
            for (String[] r : roots) {
                if (l.startsWith(r[0] + "/")) {
                    key = l;
                }
            }
            excludes.add(key);
        }

        StringBuilder list = new StringBuilder();
        int copied = 0;
        int excluded = 0;
        Set<String> seen = new TreeSet<>();
        for (String[] r : roots) {
            Path src = base.resolve(r[0]);
            Path dest = Paths.get(r[1]);
            Set<String> want = new TreeSet<>();
            for (String rel : relativeFiles(src)) {
                // Every existing file is recorded, excluded or not, so exclusions that match
                // nothing can be reported afterwards.
                seen.add(r[0] + "/" + rel);
                if (excludes.contains(r[0] + "/" + rel)) {
                    excluded++;
                } else {
                    want.add(rel);
                }
            }
            Files.createDirectories(dest);
            for (String rel : want) {
                Path from = src.resolve(rel);
                Path to = dest.resolve(rel);
                // Copies only when the copy is missing or differs in size or modification time;
                // COPY_ATTRIBUTES carries the source mtime over, so the next run sees them equal
                // and skips the file.
                if (!Files.exists(to) || Files.size(to) != Files.size(from)
                        || !Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(from))) {
                    Files.createDirectories(to.getParent());
                    Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
                // want is sorted, and roots keep their argument order, so the list text is the
                // same from run to run for the same file set.
                list.append(r[0]).append('/').append(rel).append('\n');
            }
            // Removes copies whose source was deleted or newly excluded, so neither compiler still
            // sees them.
            for (String rel : relativeFiles(dest)) {
                if (!want.contains(rel)) {
                    Files.delete(dest.resolve(rel));
                }
            }
            deleteEmptyDirs(dest);
            copied += want.size();
        }
        for (String x : excludes) {
            if (!seen.contains(x)) {
                System.out.println("[sources] excluded file not found: " + x);
            }
        }

        // A file that left the source set would leave its stale .class behind: then start the classes afresh.
        Path listFile = state.resolve("sources.list");
        // The list changes only when files are added, removed or (un)excluded, not when contents
        // change; a first run without a list file also clears the classes.
        if (!Files.exists(listFile) || !Files.readString(listFile).equals(list.toString())) {
            deleteTree(classes);
            Files.createDirectories(state);
            Files.writeString(listFile, list.toString());
        }
        // Reports the parent of the first root's copy directory.
        System.out.println("[sources] " + copied + " files copied to " + Paths.get(roots.get(0)[1]).getParent()
                + "/src-*, " + excluded + " excluded by " + origin);
    }

    // ---------------------------------------------------------------- resources

    static void resources(Map<String, List<String>> opts) throws Exception {
        Path base = Paths.get(opt(opts, "basedir"));
        Path build = Paths.get(opt(opts, "build"));
        String pkg = opt(opts, "package");
        String minSdk = opt(opts, "min-sdk");
        String targetSdk = opt(opts, "target-sdk");

        // Fails before any output is touched if the tools are not installed.
        if (!Files.exists(FRAMEWORK) || !onPath("aapt")) {
            throw new IllegalStateException("aapt or " + FRAMEWORK + " missing: " + INSTALL_HINT);
        }
        Path android = build.resolve("android");
        Path classes = build.resolve("classes");
        Path testClasses = build.resolve("test-classes");
        Path genR = build.resolve("generated-sources/r");
        Path appRes = base.resolve("src/main/res");
        Path appAssets = base.resolve("src/main/assets");
        Path appManifest = base.resolve("src/main/AndroidManifest.xml");

        // Main AARs supply resources, R classes and classes; support AARs only classes; test AARs
        // only test classes. Each list is sorted by path, so every run processes them in the same
        // order.
        List<Path> mainAars = aars(build.resolve("aars/main"));
        List<Path> supportAars = aars(build.resolve("aars/support"));
        List<Path> testAars = aars(build.resolve("aars/test"));
        Map<Path, Path> exploded = new LinkedHashMap<>();
        // Each AAR is exploded once here, and the directory is reused by both the resource link
        // and unzipClasses.
        for (Path aar : concat(mainAars, supportAars, testAars)) {
            exploded.put(aar, explode(aar, android.resolve("aars")));
        }

        // Inputs of the aapt run; unchanged inputs and present outputs: nothing to do.
        StringBuilder stamp = new StringBuilder(pkg + " " + minSdk + " " + targetSdk + "\n");
        // Stamping the tools directory makes edits to this script rerun aapt; app files are
        // stamped by size and mtime, main AARs by name and size only.
        stampTree(stamp, base.resolve("tools"));
        stampTree(stamp, appRes);
        stampTree(stamp, appAssets);
        stampFile(stamp, appManifest);
        // Support and test AARs are left out of the stamp because they contribute no resources.
        for (Path aar : mainAars) {
            stamp.append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
        }
        Path stampFile = android.resolve("resources.stamp");
        Path rTxt = android.resolve("R.txt");
        Path apk = android.resolve("resources.ap_");
        Path manifest = android.resolve("AndroidManifest.xml");
        // A rerun also happens when any output is missing, including the app's own R.java.
        boolean upToDate = Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())
                && Files.exists(rTxt) && Files.exists(apk) && Files.exists(manifest)
                && Files.exists(genR.resolve(pkg.replace('.', '/') + "/R.java"));

        int resDirs = 0;
        int rPackages = 0;
        if (!upToDate) {
            // Removed first and rewritten only at the very end, so a run that fails midway leaves
            // no stamp and the next build retries.
            Files.deleteIfExists(stampFile);
            // Kept to compare resource ids before and after linking.
            String oldRTxt = Files.exists(rTxt) ? Files.readString(rTxt) : null;

            Path resOut = android.resolve("res");
            deleteTree(resOut);
            List<Path> resArgs = new ArrayList<>();
            if (Files.isDirectory(appRes)) {
                // The numeric prefixes fix the order of the -S arguments: the app first, then main
                // AARs in sorted order.
                Path d = resOut.resolve("000-app");
                copyRes(appRes, d);
                resArgs.add(d);
            }
            int n = 1;
            for (Path aar : mainAars) {
                Path res = exploded.get(aar).resolve("res");
                // AARs with no resource files get no directory and do not advance n, so names run
                // "001-<aar>", "002-<aar>" without gaps.
                if (Files.isDirectory(res) && !relativeFiles(res).isEmpty()) {
                    Path d = resOut.resolve(String.format("%03d-%s", n++, exploded.get(aar).getFileName()));
                    copyRes(res, d);
                    resArgs.add(d);
                }
            }
            resDirs = resArgs.size();

            writeManifest(appManifest, manifest, pkg, minSdk, targetSdk);

            // Cleared so R classes of libraries no longer present do not survive; aapt regenerates
            // the app's R.java here.
            deleteTree(genR);
            Files.createDirectories(genR);
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", manifest.toString()));
            for (Path d : resArgs) {
                cmd.add("-S");
                cmd.add(d.toString());
            }
            if (Files.isDirectory(appAssets)) {
                cmd.add("-A");
                cmd.add(appAssets.toString());
            }
            // --output-text-symbols writes R.txt into the android directory, which is the rTxt
            // path read below.
            cmd.addAll(List.of("-I", FRAMEWORK.toString(), "-J", genR.toString(),
                    "--output-text-symbols", android.toString(), "-F", apk.toString()));
            // Written before running so a failed command can be repeated by hand; the error
            // message points at this file.
            Files.writeString(android.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
            // stderr is merged into stdout and read to the end before waitFor, so aapt cannot
            // stall on an unread pipe.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            List<String> out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines()
                    .collect(Collectors.toList());
            int rc = p.waitFor();
            if (rc != 0) {
                out.forEach(l -> System.out.println("[aapt] " + l));
                throw new IllegalStateException("aapt failed (exit " + rc + "), command in "
                        + android.resolve("aapt-command.txt"));
            }
            // On success only error lines are echoed.
            out.stream().filter(l -> l.contains("ERROR") || l.contains("error:"))
                    .forEach(l -> System.out.println("[aapt] " + l));

            // Library R classes: each AAR's own symbols with the linked ids (as AGP does).
            Map<String, String> linked = readRTxt(rTxt);
            Map<String, Map<String, String>> byPackage = new TreeMap<>();
            // Each library's R class lists that library's own symbols but with ids from the app's
            // linked R.txt; libraries declaring the same package merge into one class.
            for (Path aar : mainAars) {
                Path dir = exploded.get(aar);
                Path libRTxt = dir.resolve("R.txt");
                String libPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // Libraries with no readable package, with the app's own package, or without R.txt
                // get no R class.
                if (libPkg == null || libPkg.equals(pkg) || !Files.exists(libRTxt)) {
                    continue;
                }
                Map<String, String> symbols = byPackage.computeIfAbsent(libPkg, k -> new TreeMap<>());
                for (String key : readRTxt(libRTxt).keySet()) {
                    // "int attr colorPrimary" takes the linked value such as "0x7f0300a1"; a
                    // symbol the link lacks gets 0, or "{ }" for styleable arrays.
                    symbols.put(key, linked.getOrDefault(key, key.startsWith("int[] ") ? "{ }" : "0"));
                }
            }
            for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
                if (!e.getValue().isEmpty()) {
                    writeRClass(genR, e.getKey(), e.getValue());
                    rPackages++;
                }
            }

            // Ids are inlined into the app's classes: when they changed, compile everything again.
            if (oldRTxt != null && !oldRTxt.equals(Files.readString(rTxt))) {
                // Only a change against a previous R.txt triggers this; a first link has nothing
                // to compare.
                System.out.println("[android-resources] resource ids changed: full recompile");
                deleteTree(classes);
                deleteTree(testClasses);
            }
            // Writing the stamp last marks the whole link as complete.
            Files.writeString(stampFile, stamp.toString());
        }

        // Runs on every build; unzipClasses returns early through its own marker when the AAR set
        // is unchanged.
        unzipClasses(concat(mainAars, supportAars), exploded, classes);
        unzipClasses(testAars, exploded, testClasses);

        // Rewritten on every run, with the paths exactly as they were passed or resolved, relative
        // or not.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + pkg + "\n"
                + "android_merged_assets=" + appAssets + "\n");

        System.out.println("[android-resources] " + mainAars.size() + " main AARs, " + supportAars.size()
                + " support AARs, " + testAars.size() + " test AARs"
                + (upToDate ? ", resources up to date" : ", " + resDirs + " res dirs, " + rPackages + " R packages"));
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> aars(Path dir) throws IOException {
        // A missing directory means no AARs of that group.
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    @SafeVarargs
    static List<Path> concat(List<Path>... lists) {
        List<Path> all = new ArrayList<>();
        for (List<Path> l : lists) {
            all.addAll(l);
        }
        return all;
    }

    static Path explode(Path aar, Path into) throws IOException {
        String name = aar.getFileName().toString();
        // "foo-1.0.aar" explodes into "<into>/foo-1.0".
        Path dir = into.resolve(name.substring(0, name.length() - ".aar".length()));
        Path marker = dir.resolve(".exploded");
        String size = Long.toString(Files.size(aar));
        // Only the byte size is compared, so a replaced AAR of identical size is not exploded
        // again.
        if (Files.exists(marker) && Files.readString(marker).equals(size)) {
            return dir;
        }
        // Cleared first so entries absent from the new archive do not linger.
        deleteTree(dir);
        unzip(aar, dir, null);
        // Written after unzipping, so an interrupted unzip leaves no marker and is redone.
        Files.writeString(marker, size);
        return dir;
    }

    // Unzips every AAR's classes.jar and libs/*.jar into one class directory, merging META-INF/services.
    static void unzipClasses(List<Path> aars, Map<Path, Path> exploded, Path classes) throws IOException {
        // The marker lives inside the class directory, so any deleteTree of classes (new source
        // set, changed ids) also drops it and forces a fresh unzip.
        StringBuilder stamp = new StringBuilder();
        for (Path aar : aars) {
            stamp.append(aar.getFileName()).append(' ').append(Files.size(aar)).append('\n');
        }
        Path marker = classes.resolve(".aar-classes");
        if (Files.exists(marker) && Files.readString(marker).equals(stamp.toString())) {
            return;
        }
        Files.createDirectories(classes);
        for (Path aar : aars) {
            Path dir = exploded.get(aar);
            List<Path> jars = new ArrayList<>();
            // classes.jar goes first, then libs jars in sorted order; later jars overwrite
            // same-named classes.
            if (Files.exists(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) {
                // Drops module descriptors, multi-release version trees and jar manifests;
                // everything else is copied.
                unzip(jar, classes, n -> !n.equals("module-info.class") && !n.startsWith("META-INF/versions/")
                        && !n.equals("META-INF/MANIFEST.MF"));
            }
        }
        Files.writeString(marker, stamp.toString());
    }

    /**
     * Passing null to unzip instead of a filter accepts every entry.
     */
    interface NameFilter {
        boolean accept(String name);
    }

    static void unzip(Path zip, Path into, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                String n = e.getName();
                // Directory entries are skipped; parent directories are created on demand for each
                // file.
                if (e.isDirectory() || (filter != null && !filter.accept(n))) {
                    continue;
                }
                Path to = into.resolve(n).normalize();
                // Entries whose normalized path leaves the target directory, such as "../x", are
                // skipped.
                if (!to.startsWith(into)) {
                    continue;
                }
                Files.createDirectories(to.getParent());
                // Service files from several jars are concatenated: an existing "a.B" without a
                // trailing newline plus "c.D" becomes "a.B\nc.D".
                if (n.startsWith("META-INF/services/") && Files.exists(to)) {
                    // Reads only the current zip entry.
                    byte[] more = in.readAllBytes();
                    String had = Files.readString(to);
                    Files.write(to, ((had.endsWith("\n") ? "" : "\n") + new String(more, StandardCharsets.UTF_8))
                            .getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                } else {
                    Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // ---------------------------------------------------------------- res for aapt v1

    static final Pattern NEW_API_DIR = Pattern.compile(".*-v(\\d+)$");
    /**
     * Matches both <id name="x"/> and <id name="x"></id>, turning them into <item type="id"
     * name="x"/>.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*(/>|>\\s*</id>)");
    /**
     * Drops format from redeclared android: attributes when name comes first; the next pattern
     * covers format written first.
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\s+name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"");
    static final Pattern ANDROID_ATTR_FORMAT_FIRST = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]*\")");
    /**
     * Matches percent dimens such as "50%" or "-12.5%p" and rewrites them as fraction items.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]*)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    /**
     * Lazy and DOTALL, so each macro body may span lines; the leading whitespace is part of the
     * match, so removal also takes its indentation.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]*)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    // Copies one res directory, rewriting what aapt v1 does not accept (resources written for aapt2).
    static void copyRes(Path from, Path to) throws IOException {
        // First pass gathers macros from every values*.xml in this directory, so any file can use
        // a macro defined in another.
        Map<String, String> macros = new TreeMap<>();
        List<String> files = relativeFiles(from);
        for (String rel : files) {
            if (rel.startsWith("values") && rel.endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(from.resolve(rel)));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (String rel : files) {
            String dir = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
            Matcher v = NEW_API_DIR.matcher(dir);
            // Qualifier directories ending in -v30 or higher are dropped, for example "values-v31"
            // or "layout-night-v30"; "values-v21" is kept.
            if (v.matches() && Integer.parseInt(v.group(1)) >= 30) {
                continue;
            }
            Path out = to.resolve(rel);
            Files.createDirectories(out.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!rel.endsWith(".xml")) {
                Files.copy(from.resolve(rel), out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String xml = Files.readString(from.resolve(rel));
            if (!macros.isEmpty()) {
                // Macro definitions are removed, then references replaced only where followed by
                // '"' or '<': "@macro/m_pad\"" with body "16dp" becomes "16dp\"".
                xml = MACRO.matcher(xml).replaceAll("");
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    xml = xml.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                }
            }
            if (dir.startsWith("values")) {
                xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                xml = ANDROID_ATTR_FORMAT.matcher(xml).replaceAll("$1");
                xml = ANDROID_ATTR_FORMAT_FIRST.matcher(xml).replaceAll("<attr $1");
                xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            } else {
                // Outside values, every id reference becomes a declaring one, so aapt creates ids
                // that no values file declares.
                xml = xml.replace("\"@id/", "\"@+id/");
            }
            Files.writeString(out, xml);
        }
    }

    // The app's manifest with what aapt v1 needs (package, uses-sdk); a minimal one while the app has none.
    static void writeManifest(Path appManifest, Path out, String pkg, String minSdk, String targetSdk) throws IOException {
        // Without an app manifest a minimal one with an empty application is used.
        String xml = Files.exists(appManifest) ? Files.readString(appManifest)
                : "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\">\n"
                + "    <application />\n</manifest>\n";
        xml = xml.replace("${applicationId}", pkg);
        // DOTALL lets the opening tag span several lines; only the first <manifest tag is changed.
        Matcher m = Pattern.compile("<manifest\\b[^>]*>", Pattern.DOTALL).matcher(xml);
        if (!m.find()) {
            throw new IllegalStateException("no <manifest> in " + appManifest);
        }
        String tag = m.group();
        // package is recognized only after a space, newline or tab, so attribute names that merely
        // end in "package" do not count; `<manifest xmlns:android="...">` becomes `<manifest
        // package="com.x" xmlns:android="...">`.
        String newTag = tag.contains(" package=") || tag.contains("\npackage=") || tag.contains("\tpackage=") ? tag
                : tag.replaceFirst("<manifest", "<manifest package=\"" + pkg + "\"");
        // uses-sdk is inserted right after the manifest tag, and only when none appears anywhere
        // in the file.
        if (!xml.contains("<uses-sdk")) {
            newTag += "\n    <uses-sdk android:minSdkVersion=\"" + minSdk + "\" android:targetSdkVersion=\""
                    + targetSdk + "\" />";
        }
        xml = xml.substring(0, m.start()) + newTag + xml.substring(m.end());
        Files.createDirectories(out.getParent());
        Files.writeString(out, xml);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // Takes the first package="..." anywhere in the file; a missing file or attribute gives
        // null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- R classes

    // "int attr foo" -> "0x7f010000", "int[] styleable Foo" -> "{ 0x.., 0x.. }"
    static Map<String, String> readRTxt(Path file) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            // The limit of 4 keeps a styleable's array intact: "int[] styleable Foo { 0x1, 0x2 }"
            // gives key "int[] styleable Foo" and value "{ 0x1, 0x2 }". Lines with fewer tokens
            // are skipped.
            String[] p = line.trim().split("\\s+", 4);
            if (p.length == 4) {
                map.put(p[0] + " " + p[1] + " " + p[2], p[3]);
            }
        }
        return map;
    }

    static void writeRClass(Path genR, String pkg, Map<String, String> symbols) throws IOException {
        // Fields are grouped by resource type into nested classes sorted by type name, fields in
        // key order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (Map.Entry<String, String> e : symbols.entrySet()) {
            String[] k = e.getKey().split(" ");
            // Fields are public static final constants, which javac inlines into the code that
            // uses them; that is why resources() recompiles everything when ids change.
            types.computeIfAbsent(k[1], t -> new StringBuilder())
                    .append("        public static final ").append(k[0]).append(' ').append(k[2])
                    .append(" = ").append(e.getValue()).append(";\n");
        }
        StringBuilder java = new StringBuilder("/* Written by tools/ResourceStep.java from the library's R.txt. */\n")
                .append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            java.append("    public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("    }\n");
        }
        java.append("}\n");
        Path out = genR.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.toString());
    }

    // ---------------------------------------------------------------- files

    static List<String> relativeFiles(Path root) throws IOException {
        if (!Files.isDirectory(root)) {
            return List.of();
        }
        try (Stream<Path> s = Files.walk(root)) {
            // Separators become '/', so keys match exclusion entries and "root/rel" strings on any
            // platform; the list is sorted.
            return s.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/'))
                    .sorted().collect(Collectors.toList());
        }
    }

    static void stampTree(StringBuilder stamp, Path root) throws IOException {
        // The header line records the tree even when it is empty or missing.
        stamp.append("# ").append(root).append('\n');
        for (String rel : relativeFiles(root)) {
            stampFile(stamp, root.resolve(rel));
        }
    }

    static void stampFile(StringBuilder stamp, Path file) throws IOException {
        stamp.append(file).append(' ');
        // A missing file contributes only its path, so its later appearance still changes the
        // stamp.
        if (Files.exists(file)) {
            stamp.append(Files.size(file)).append(' ').append(Files.getLastModifiedTime(file).toMillis());
        }
        stamp.append('\n');
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) {
            return;
        }
        try (Stream<Path> s = Files.walk(root)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }

    static void deleteEmptyDirs(Path root) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            // Deepest directories come first, so a parent emptied by deleting its children is
            // removed in the same pass; root itself is always kept.
            for (Path p : s.filter(Files::isDirectory).sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                if (!p.equals(root)) {
                    try (Stream<Path> c = Files.list(p)) {
                        if (c.findAny().isEmpty()) {
                            Files.delete(p);
                        }
                    }
                }
            }
        }
    }

    static boolean onPath(String exe) {
        // Splits on ':' (the Unix separator); with no PATH the only candidate is exe in the
        // current directory.
        for (String dir : System.getenv().getOrDefault("PATH", "").split(":")) {
            if (Files.isExecutable(Paths.get(dir, exe))) {
                return true;
            }
        }
        return false;
    }
}
