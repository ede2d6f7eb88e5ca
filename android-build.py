#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml).

Maven resolves the AAR libraries but puts none on a class path, so this unpacks each AAR's
classes into target/classes (test-only AARs into target/test-classes), compiles src/main/res with
every AAR's res/ by Debian's aapt (R for the app and for each library package, and the resource
apk), and tells Robolectric where the manifest and that apk are.
"""
import os, re, subprocess, zipfile

base = os.path.dirname(os.path.abspath(__file__))
target = os.path.join(base, "target")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")


def aars(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def unpack(aar, classes):
    out = os.path.join(target, "aar", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
    return out


main = aars("aars-main.txt")
res_dirs, packages = [], []
for aar in main:
    out = unpack(aar, os.path.join(target, "classes"))
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        with open(os.path.join(out, "AndroidManifest.xml")) as f:
            packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))
for aar in aars("aars-test.txt"):
    if aar not in main:
        unpack(aar, os.path.join(target, "test-classes"))

r_dir = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
os.makedirs(r_dir, exist_ok=True)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
           "-I", "/usr/share/android-framework-res/framework-res.apk",
           "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    command += ["-S", res]
command += ["-J", r_dir, "--extra-packages", ":".join(sorted(set(packages))), "-F", apk]
subprocess.run(command, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.tortator.zalsalin\n"
            % (manifest, apk))
