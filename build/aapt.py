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
import os, re, shutil, struct, subprocess, sys, zipfile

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


# aapt 1 requires the attr type to be the package's first type (0x7f01), but the app's R.java (made
# by aapt2) numbers anim 0x7f01 and attr 0x7f04. So the app's res/ is packaged from a copy whose
# public.xml has those two type ids swapped, and the packaged table, its XML files and the
# libraries' R classes then get them swapped back, so that every id is the one that R.java gives.
SWAP_TYPES = (0x01, 0x04)


def swap_id(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in SWAP_TYPES:
        other = SWAP_TYPES[1] if (value >> 16) & 0xff == SWAP_TYPES[0] else SWAP_TYPES[0]
        return (value & 0xff00ffff) | (other << 16)
    return value


def swapped_public_res(app_res, dst):
    """Copies the app's res/ into dst with the swapped type ids in its public*.xml files."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(app_res, dst)
    for f in os.listdir(os.path.join(dst, 'values')):
        if f.startswith('public'):
            path = os.path.join(dst, 'values', f)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'id="0x([0-9a-fA-F]{8})"', lambda m: 'id="0x%08x"' % swap_id(int(m.group(1), 16)), text)
            open(path, 'w', encoding='utf-8').write(text)


def swap_value(buf, at):
    """at: offset of a Res_value (size, res0, dataType, data)."""
    if buf[at + 3] in (0x01, 0x02):  # TYPE_REFERENCE, TYPE_ATTRIBUTE
        struct.pack_into('<I', buf, at + 4, swap_id(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_table(data):
    buf = bytearray(data)
    _, table_header, _, _ = struct.unpack_from('<HHII', buf, 0)
    pos = table_header
    while pos < len(buf):
        ctype, header, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:
            swap_package(buf, pos, header, size)
        pos += size
    return bytes(buf)


def swap_package(buf, start, header, size):
    type_strings = start + struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    # the type names' string pool: swap the (equally long) names of the two types
    _, pool_header, _, count, _, flags, strings_start, _ = struct.unpack_from('<HHIIIIII', buf, type_strings)
    offsets = struct.unpack_from('<%dI' % count, buf, type_strings + pool_header)
    a, b = (type_strings + strings_start + offsets[t - 1] for t in SWAP_TYPES)
    utf8 = flags & 0x100
    def entry_len(at):
        if utf8:
            return 2 + buf[at + 1] + 1
        return 2 + 2 * struct.unpack_from('<H', buf, at)[0] + 2
    la, lb = entry_len(a), entry_len(b)
    assert la == lb, 'the swapped type names differ in length'
    buf[a:a + la], buf[b:b + lb] = bytes(buf[b:b + lb]), bytes(buf[a:a + la])
    pos = start + header
    end = start + size
    while pos < end:
        ctype, chunk_header, chunk_size = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in SWAP_TYPES:
            buf[pos + 8] = SWAP_TYPES[1] if buf[pos + 8] == SWAP_TYPES[0] else SWAP_TYPES[0]
        if ctype == 0x0201:
            entry_count, entries_start = struct.unpack_from('<II', buf, pos + 12)
            for i in range(entry_count):
                offset = struct.unpack_from('<I', buf, pos + chunk_header + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                e = pos + entries_start + offset
                entry_size, entry_flags = struct.unpack_from('<HH', buf, e)
                if entry_flags & 0x0001:  # a bag: parent, then (attr, value) pairs
                    struct.pack_into('<I', buf, e + 8, swap_id(struct.unpack_from('<I', buf, e + 8)[0]))
                    count = struct.unpack_from('<I', buf, e + 12)[0]
                    m = e + entry_size
                    for _ in range(count):
                        struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0]))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + entry_size)
        pos += chunk_size


def swap_xml(data):
    """A compiled XML file: its attribute resource map and its attributes' values."""
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, header, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for at in range(pos + header, pos + size, 4):
                struct.pack_into('<I', buf, at, swap_id(struct.unpack_from('<I', buf, at)[0]))
        elif ctype == 0x0102:
            ext = pos + header
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        pos += size
    return bytes(buf)


def swap_apk(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = swap_table(data)
            elif info.filename.endswith('.xml'):
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, apk)


def swap_r_classes(gen):
    for folder, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(folder, f)
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'0x7f0[14][0-9a-f]{4}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16)), text)
            open(path, 'w', encoding='utf-8').write(text)


def restore_left_out_styleable_fields(gen, aar_dir):
    """The libraries' code reads the styleable index of each framework attribute that their R.txt
    names; sanitize() left out those the API 29 framework lacks (android:lStar), so each such field
    is given the index of the library's own attribute of the same name (ColorStateListItem_lStar)."""
    wanted = set()
    for lib in os.listdir(aar_dir):
        rtxt = os.path.join(aar_dir, lib, 'R.txt')
        if os.path.exists(rtxt):
            wanted.update(re.findall(r'int styleable (\w+_android_\w+) \d+', open(rtxt).read()))
    for root, _, files in os.walk(gen):
        if 'R.java' not in files:
            continue
        path = os.path.join(root, 'R.java')
        text = open(path).read()
        have = dict(re.findall(r'public static int (\w+) = (\d+);', text))
        for name in sorted(wanted - have.keys()):
            own = name.replace('_android_', '_', 1)
            if own in have:
                text = text.replace('public static int %s = ' % own,
                                    'public static int %s = %s;\n        public static int %s = ' % (name, have[own], own), 1)
        open(path, 'w').write(text)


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
        packaged_res = os.path.join(out, 'app-res')
        swapped_public_res(app_res, packaged_res)
        res_args = ['-S', packaged_res] + res_args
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
    swap_apk(apk)
    swap_r_classes(gen)
    restore_left_out_styleable_fields(gen, aar_dir)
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
