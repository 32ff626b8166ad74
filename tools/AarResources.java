/*
 * Unpacks each AAR as it is listed, collecting the library res folders and the package names that
 * need an R class, then builds one aapt command from them. unpack and unjar only stream zip
 * entries to disk. Classes from every jar of every AAR land in the same classes folder, so a later
 * file with the same path replaces an earlier one. Main AARs are handled before test AARs. A
 * missing .cp file is skipped, so a build with no test AARs still works.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by exec-maven-plugin in generate-sources): unpacks the AAR dependencies that
 * maven-dependency-plugin listed in target/aar-main.cp and target/aar-test.cp, and runs aapt.
 * Classes of main AARs go to target/classes, of test AARs to target/test-classes; res, R.txt,
 * manifests and assets go to target/aar/NAME. aapt then writes R for the app and for every
 * library package to target/generated-sources/r, and the resource apk target/app.ap_.
 * Usage: java tools/AarResources.java TARGET_DIR AAPT FRAMEWORK_APK
 */
public class AarResources {
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        List<String> resDirs = new ArrayList<>();
        // TreeSet drops duplicate package names and sorts them, so --extra-packages comes out in a
        // stable order.
        Set<String> packages = new TreeSet<>();
        for (String[] scope : new String[][]{{"aar-main.cp", "classes"}, {"aar-test.cp", "test-classes"}}) {
            Path cp = target.resolve(scope[0]);
            if (!Files.exists(cp)) continue;
            // trim removes the trailing newline. An empty file splits to one empty entry, which
            // the next line skips.
            for (String aar : new String(Files.readAllBytes(cp)).trim().split(File.pathSeparator)) {
                if (aar.isEmpty()) continue;
                // For example, /repo/foo-1.0.aar becomes the folder name foo-1.0.
                String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = target.resolve("aar").resolve(name);
                unpack(Paths.get(aar), dir, target.resolve(scope[1]));
                Path rTxt = dir.resolve("R.txt");
                boolean hasRes = Files.isDirectory(dir.resolve("res"));
                if (hasRes) resDirs.add(dir.resolve("res").toString());
                // A package is added only when the library has resources or a non-empty R.txt. If
                // no package attribute is found, the library is left out silently.
                if (hasRes || (Files.exists(rTxt) && Files.size(rTxt) > 0)) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // -m makes aapt create package folders under the -J output. --auto-add-overlay lets
        // library resources the app does not define be added instead of rejected. src/main/res
        // comes first among the -S folders, so app resources take precedence.
        List<String> cmd = new ArrayList<>(Arrays.asList(args[1], "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(Arrays.asList("-I", args[2], "-J", gen.toString(),
                "--extra-packages", String.join(":", packages), "-F", target.resolve("app.ap_").toString()));
        // inheritIO shows aapt's messages in the build output. A non-zero exit fails the build and
        // names the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The nested jar is read in place from the current entry of the outer stream.
                    // The no-op close keeps the outer stream open for the entries that follow.
                    unjar(new ZipInputStream(new FilterInputStream(zip) { public void close() {} }), classes);
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    // Copying from the zip stream reads only to the end of the current entry.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unjar(ZipInputStream jar, Path classes) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF entries are skipped, so the manifests and signature files of many jars do
            // not collect in the classes folder.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
