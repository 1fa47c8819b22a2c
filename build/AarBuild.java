/*
 * Turns the AAR lists that Maven wrote into inputs javac, aapt and Robolectric can use. main reads
 * both lists and passes each AAR to unpack, which unzips it and copies its jars' entries into a
 * class directory. It then gathers the non-empty res folders and manifest packages of the main
 * AARs and runs aapt once over all of them. Finally it trims the generated R sources, copies them
 * into generated-sources/r, and records the resource table's path for the tests. The order
 * matters: aapt needs every AAR unpacked, and the R edit needs aapt's output.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): Maven puts no AAR on a class path, so this unpacks each AAR that
 * dependency:build-classpath listed, explodes its classes.jar and libs/*.jar into target/classes
 * (test-only AARs into target/test-classes), runs Debian's aapt over the app's res and every AAR's
 * res into one resource table, and writes Robolectric's test_config.properties.
 *
 * Args: basedir, manifest package, extra R packages (colon separated), framework-res.apk.
 */
public class AarBuild {

  /** Packages whose layout and string ids are the hand-written R$layout / R$string under src/main/java. */
  static final List<String> HAND_WRITTEN_R = List.of("androidx.appcompat", "androidx.constraintlayout.widget");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]);
    Path target = base.resolve("target");
    List<Path> mainAars = read(target.resolve("aars-main.txt"));
    // Test AARs are those in aars-all.txt but not in aars-main.txt, matched by Path equality, so
    // an AAR used by both main and tests is unpacked only into target/classes.
    List<Path> testAars = new ArrayList<>(read(target.resolve("aars-all.txt")));
    testAars.removeAll(mainAars);

    List<String> resDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    for (Path aar : mainAars) {
      Path dir = unpack(aar, target.resolve("aars"), target.resolve("classes"));
      Path res = dir.resolve("res");
      // Only res folders with at least one entry become -S inputs, but every main AAR's manifest
      // package is still recorded for --extra-packages.
      if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res.toString());
      packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
    }
    for (Path aar : testAars) unpack(aar, target.resolve("aars"), target.resolve("test-classes"));
    // The LinkedHashSet keeps first-seen order and drops duplicate packages; the app's own package
    // is removed because aapt already writes its R from the -M manifest.
    packages.addAll(Arrays.asList(args[2].split(":")));
    packages.remove(args[1]);

    Path rTmp = target.resolve("r-tmp");
    // r-tmp is emptied first so the later copy sees only what this aapt run wrote.
    deleteTree(rTmp);
    Files.createDirectories(rTmp);
    Path apk = target.resolve("resources.ap_");
    // -f lets aapt overwrite earlier output, -m writes R.java under package folders in -J, and
    // --auto-add-overlay lets a later -S folder add resources the first one lacks. The app's res
    // is listed first, so on a clash its values win over any AAR's.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-S", base.resolve("src/main/res").toString()));
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("-I", args[3], "-J", rTmp.toString(), "--extra-packages",
        String.join(":", packages), "-F", apk.toString()));
    // inheritIO sends aapt's messages to the build log; a non-zero exit stops the build before any
    // R file is touched.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

    // For these packages, the layout and string classes in aapt's R.java are dropped so that only
    // the hand-written R$layout and R$string remain. Each package must be among the R packages, or
    // readString fails on a missing file. The regex relies on aapt indenting nested classes by
    // four spaces: with (?s), the lazy .*? stops at the first line that holds just four spaces and
    // a brace.
    for (String pkg : HAND_WRITTEN_R) {
      Path r = rTmp.resolve(pkg.replace('.', '/')).resolve("R.java");
      String src = Files.readString(r);
      for (String type : List.of("layout", "string")) {
        src = src.replaceAll("(?s)\n    public static final class " + type + " \\{.*?\n    }\n", "\n");
      }
      Files.writeString(r, src);
    }
    syncChanged(rTmp, target.resolve("generated-sources/r"));

    // Robolectric looks for this file on the test class path; it points Robolectric at the app
    // manifest, the aapt-built resources.ap_ and the package whose R classes to use.
    Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
        + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=" + args[1] + "\n");
  }

  /**
   * Splits a list file on the platform path separator (a colon on Unix, a semicolon on Windows); a
   * missing file or blank pieces give no entries, so an empty list means no AARs.
   */
  static List<Path> read(Path listFile) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(listFile)) return out;
    for (String s : Files.readString(listFile).trim().split(File.pathSeparator)) {
      if (!s.isBlank()) out.add(Paths.get(s.trim()));
    }
    return out;
  }

  /** Unzips the AAR once (a marker tells) and explodes its jars into classesDir. */
  static Path unpack(Path aar, Path aarsDir, Path classesDir) throws IOException {
    // Example: foo-1.2.aar unpacks to aars/foo-1.2 and is marked by META-INF/aars/foo-1.2 inside
    // the class directory.
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = aarsDir.resolve(name);
    Path marker = classesDir.resolve("META-INF/aars/" + name);
    // The marker lives in the class directory rather than beside the unpacked AAR, so wiping the
    // classes forces a fresh unpack; when the marker exists, the earlier unpacked folder is
    // returned as it is.
    if (Files.exists(marker)) return dir;
    deleteTree(dir);
    unzip(Files.newInputStream(aar), dir);
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) { ds.forEach(jars::add); }
    }
    // classes.jar goes first and libs jars follow in directory order; a later jar's entry
    // overwrites an earlier one with the same name.
    for (Path jar : jars) unzipClasses(jar, classesDir);
    Files.createDirectories(marker.getParent());
    // The marker is written last, so an unpack that fails part way leaves no marker and the next
    // build redoes it; its content is the AAR's path.
    Files.writeString(marker, aar.toString());
    return dir;
  }

  static void unzip(InputStream in, Path dir) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path out = dir.resolve(e.getName()).normalize();
        // Entries whose normalized path would land outside dir, such as ones starting with ../,
        // are skipped.
        if (!out.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        // Parent folders are created for each file because an archive need not list its directory
        // entries; Files.copy reads the stream only to the end of the current entry.
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path dir) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // Module descriptors at any depth, jar manifests and signature files are skipped, since
        // they describe a single jar and would clash or stop matching once many jars share one
        // output folder.
        if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")
            || n.matches("META-INF/.*\\.(SF|RSA|DSA|MF)")) continue;
        Path out = dir.resolve(n).normalize();
        if (!out.startsWith(dir)) continue;
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package attribute by regex rather than by parsing XML; a manifest without
    // one stops the build.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    if (!m.find()) throw new IllegalStateException("no package in " + manifest);
    return m.group(1);
  }

  /** Copies only files whose content changed, so javac does not recompile for nothing. */
  static void syncChanged(Path from, Path to) throws IOException {
    try (var walk = Files.walk(from)) {
      for (Path f : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
        Path dest = to.resolve(from.relativize(f).toString());
        byte[] data = Files.readAllBytes(f);
        // Whole files are compared byte for byte; files under to that have no counterpart in from
        // are left as they are.
        if (Files.exists(dest) && Arrays.equals(data, Files.readAllBytes(dest))) continue;
        Files.createDirectories(dest.getParent());
        Files.write(dest, data);
      }
    }
  }

  /**
   * Reverse-sorted paths list children before their parents (a/b sorts after a), so each directory
   * is already empty when Files.delete reaches it; a missing dir is a no-op.
   */
  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (var walk = Files.walk(dir)) {
      for (Path f : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
