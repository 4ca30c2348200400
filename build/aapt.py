#!/usr/bin/env python3
"""Packages the app's resources with Debian's aapt, as Android's build would.

Usage: aapt.py AAR_DIR APP_SRC_MAIN OUT_DIR
  AAR_DIR       the libs module's unpacked AARs (one folder each: res/, AndroidManifest.xml, R.txt)
  APP_SRC_MAIN  src/main of the app (AndroidManifest.xml, res/, assets/)
  OUT_DIR       the app module's target/ folder

aapt (version 1) predates some forms that newer libraries' resources use, so each library's res/ is
first copied under OUT_DIR/lib-res with those forms written the older way: <id name=".."/> becomes
<item type="id" .../>, a fraction <dimen> becomes an <item> of that format, a layout's forward @id/ reference becomes @+id/, each <macro> is replaced where it is used by its value, a styleable's
android: attribute loses the format that redeclares it, and one the framework lacks is left out. Folders for a framework newer than the
one aapt links against (-v30 and up) are left out. Then aapt packages the app's res/ over the
libraries' into OUT_DIR/resources.ap_ and writes the R classes of the libraries' packages into
OUT_DIR/generated-sources/r (the app's own R.java of src/main/java stays the app's R), and
OUT_DIR/test-classes/com/android/tools/test_config.properties points Robolectric at them.
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MIN_SKIPPED_API = 30


def skipped_folder(name):
    return any(q.startswith('v') and q[1:].isdigit() and int(q[1:]) >= MIN_SKIPPED_API
               for q in name.split('-')[1:])


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', dump))


def sanitize(src, dst, known_attrs):
    """Copies one library's res/ folder into dst in the forms that aapt 1 reads."""
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                text = open(os.path.join(src, folder, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        if skipped_folder(folder):
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
                text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in known_attrs else '', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def library_package(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)


def main(aar_dir, app_main, out):
    lib_res = os.path.join(out, 'lib-res')
    res_args, packages, known_attrs = [], [], None
    for name in sorted(os.listdir(aar_dir)):
        lib = os.path.join(aar_dir, name)
        res = os.path.join(lib, 'res')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(lib_res, name)
            stamp = dst + '.done'
            if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(res):
                shutil.rmtree(dst, ignore_errors=True)
                known_attrs = known_attrs or framework_attrs()
                sanitize(res, dst, known_attrs)
                open(stamp, 'w').close()
            res_args += ['-S', dst]
            if os.path.exists(manifest):
                packages.append(library_package(manifest))
    app_res = os.path.join(app_main, 'res')
    if os.path.isdir(app_res):
        res_args = ['-S', app_res] + res_args
    gen = os.path.join(out, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(out, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--non-constant-id', '-m',
           '-M', os.path.join(app_main, 'AndroidManifest.xml'), '-I', FRAMEWORK, '-F', apk, '-J', gen,
           '--extra-packages', ':'.join(sorted(set(packages)))] + res_args
    assets = os.path.join(app_main, 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    print(''.join(l for l in run.stdout.splitlines(True) if not l.startswith('nothing matches overlay')), end='')
    if run.returncode:
        sys.exit(run.returncode)
    # The app's own R is the one of the first commit (its ids are pinned by res/values/public.xml).
    app_package = library_package(os.path.join(app_main, 'AndroidManifest.xml'))
    os.remove(os.path.join(gen, *app_package.split('.'), 'R.java'))
    config = os.path.join(out, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\n'
                f'android_merged_manifest={os.path.join(app_main, "AndroidManifest.xml")}\n'
                f'android_merged_assets={assets}\n'
                f'android_custom_package={app_package}\n')


if __name__ == '__main__':
    main(*[os.path.abspath(a) for a in sys.argv[1:4]])
