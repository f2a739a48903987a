#!/usr/bin/env python3
"""The Android step of the Maven build (BUILD.md), run at generate-sources:

  android_build.py PROJECT_DIR TARGET_DIR

1. the AARs that maven-dependency-plugin copied to TARGET/aars (with their POMs): their classes.jar
   and libs/*.jar go into TARGET/classes (androidx.test ones into TARGET/test-libs), their res/ is
   copied and patched where Debian's aapt 10 refuses it (deps.md section 3);
2. src/main/res and the library res are linked by aapt against framework-res.apk, the names that
   src/main/java/me/mystream/project/R.java gives pinned to its ids (attr is linked with its type id
   swapped, then the APK and R.txt are remapped);
3. TARGET/sources mirrors src/main/java and stubs/ less the files that build/sources-out.txt names,
   with the app R and one R per library package;
4. com/android/tools/test_config.properties tells Robolectric where the manifest and APK are.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
from xml.etree import ElementTree

ROOT, TARGET = (os.path.abspath(p) for p in sys.argv[1:3])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'me.mystream.project'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
POM_NS = '{http://maven.apache.org/POM/4.0.0}'


def log(msg):
    print('[android_build] ' + msg, flush=True)


def fresh_dir(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


# ---------------------------------------------------------------- libraries

def read_pom(path):
    project = ElementTree.parse(path).getroot()
    group = project.findtext(POM_NS + 'groupId') or project.findtext(POM_NS + 'parent/' + POM_NS + 'groupId')
    deps = ['%s:%s' % (d.findtext(POM_NS + 'groupId'), d.findtext(POM_NS + 'artifactId'))
            for d in project.iter(POM_NS + 'dependency')]
    return '%s:%s' % (group, project.findtext(POM_NS + 'artifactId')), deps


def libraries():
    """The AARs in link priority order: a library before the libraries it depends on."""
    found = {}
    for folder, _, files in os.walk(os.path.join(TARGET, 'aars')):
        for name in files:
            if name.endswith('.aar'):
                pom = os.path.join(folder, name[:-4] + '.pom')
                key, deps = read_pom(pom)
                found[key] = (os.path.join(folder, name), deps)
    order, seen = [], set()

    def visit(key):
        if key in seen or key not in found:
            return
        seen.add(key)
        for dep in found[key][1]:
            visit(dep)
        order.append(key)
    for key in sorted(found):
        visit(key)
    return [(key, found[key][0]) for key in reversed(order)]


def unpack(libs):
    """Unpacks each AAR once (a stamp names the set); returns [(key, folder)] of the main ones."""
    unpacked = os.path.join(TARGET, 'aar')
    stamp = '\n'.join(key for key, _ in libs)
    result = [(key, os.path.join(unpacked, '%03d_%s' % (i, key.split(':')[1])))
              for i, (key, _) in enumerate(libs) if not key.startswith('androidx.test:')]
    stamp_file = os.path.join(TARGET, 'classes', '.aar-stamp')
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return result
    classes = os.path.join(TARGET, 'classes')
    test_libs = fresh_dir(os.path.join(TARGET, 'test-libs'))
    fresh_dir(unpacked)
    services = {}
    for index, (key, aar) in enumerate(libs):
        out = os.path.join(unpacked, '%03d_%s' % (index, key.split(':')[1]))
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')]
        if os.path.isdir(os.path.join(out, 'libs')):
            jars += [os.path.join(out, 'libs', j) for j in sorted(os.listdir(os.path.join(out, 'libs')))]
        if key.startswith('androidx.test:'):
            shutil.copy(jars[0], os.path.join(test_libs, key.replace(':', '-').replace('.', '-') + '.jar'))
            continue
        for jar in jars:
            if not jar.endswith('.jar') or not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/'):
                        continue
                    if entry.startswith('META-INF/services/'):
                        services.setdefault(entry, []).append(z.read(entry))
                    elif not entry.startswith('META-INF/') or entry.endswith('.kotlin_module'):
                        z.extract(entry, classes)
        if os.path.isdir(os.path.join(out, 'res')):
            patch_res(os.path.join(out, 'res'))
    unify_attr_formats([os.path.join(folder, 'res') for _, folder in result])
    for entry, parts in services.items():
        os.makedirs(os.path.dirname(os.path.join(classes, entry)), exist_ok=True)
        with open(os.path.join(classes, entry), 'wb') as f:
            f.write(b'\n'.join(parts))
    with open(stamp_file, 'w') as f:
        f.write(stamp)
    return result


# ------------------------------------------------------- resource patches (deps.md section 3)

VERSION_30_OR_MORE = re.compile(r'-v([3-9][0-9]|[1-9][0-9]{2,})(-|$)')


def patch_res(res):
    """P1 to P6 and P9 of deps.md (P8 is unify_attr_formats); each is a no-op where it does not match."""
    for name in os.listdir(res):
        if VERSION_30_OR_MORE.search(name):                      # P5: dynamic-colour res
            shutil.rmtree(os.path.join(res, name))
    macros, fractions, files = {}, {}, []
    for folder, _, names in os.walk(res):
        for name in names:
            if name.endswith('.xml'):
                path = os.path.join(folder, name)
                with open(path, encoding='utf-8') as f:
                    files.append([path, f.read()])
    for entry in files:
        text = entry[1]
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[m.group(1)] = m.group(2).strip()
        for m in re.finditer(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', text):
            fractions[m.group(1)] = m.group(2)
    for entry in files:
        path, text = entry
        old = text
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'<id\s+name=', '<item type="id" name=', text)                 # P1
            text = text.replace('</id>', '</item>')
            text = re.sub(r'(<attr\s[^>]*name="android:[^"]+")([^>]*)>',                  # P2
                          lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)             # P6
            text = re.sub(r'<dimen name="[^"]+">[0-9.]+%</dimen>\s*', '', text)           # P9
        text = re.sub(r'<attr name="android:lStar"\s*/>\s*', '', text)                   # P4
        text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)           # P6
        text = re.sub(r'@dimen/([\w.]+)', lambda m: fractions.get(m.group(1), m.group(0)), text)  # P9
        if os.path.basename(os.path.dirname(path)).startswith('layout'):
            text = text.replace('="@id/', '="@+id/')                                    # P3
        if text != old:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


ATTR_FORMAT = re.compile(r'<attr\s+(?:format="([^"]+)"\s+name="([^"]+)"|name="([^"]+)"\s+format="([^"]+)")')


def unify_attr_formats(res_dirs):
    """P8: an attr that libraries declare with different formats gets the union of them."""
    files, formats = [], {}
    for res in res_dirs:
        for folder in glob.glob(os.path.join(res, 'values*')):
            for name in os.listdir(folder):
                path = os.path.join(folder, name)
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                files.append((path, text))
                for m in ATTR_FORMAT.finditer(text):
                    attr, fmt = (m.group(2), m.group(1)) if m.group(2) else (m.group(3), m.group(4))
                    formats.setdefault(attr, set()).update(fmt.split('|'))

    def union(m):
        attr = m.group(2) or m.group(3)
        return '<attr format="%s" name="%s"' % ('|'.join(sorted(formats[attr])), attr)
    for path, text in files:
        new = ATTR_FORMAT.sub(union, text)
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def navigation_as_xml(res):
    """aapt 10 has no navigation type: a graph becomes xml/navigation__X with a navigation alias."""
    aliases = []
    for name in sorted(os.listdir(res)):
        if name.startswith('navigation'):
            xml_dir = os.path.join(res, 'xml' + name[len('navigation'):])
            os.makedirs(xml_dir, exist_ok=True)
            for graph in sorted(os.listdir(os.path.join(res, name))):
                shutil.move(os.path.join(res, name, graph), os.path.join(xml_dir, 'navigation__' + graph))
                aliases.append(graph[:-4])
            os.rmdir(os.path.join(res, name))
    if aliases:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'navigation_aliases.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '  <item type="navigation" name="%s">@xml/navigation__%s</item>\n' % (a, a) for a in aliases))


# --------------------------------------------------------------------------------- link

def aapt_link(app_res, lib_res, out_dir, apk=None):
    fresh_dir(out_dir)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', out_dir, '--output-text-symbols', out_dir, '-S', app_res]
    for res in lib_res:
        cmd += ['-S', res]
    if apk:
        cmd += ['-F', apk]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.exit('aapt failed (%d):\n%s%s' % (run.returncode, run.stdout, run.stderr[-20000:]))
    return read_r_txt(os.path.join(out_dir, 'R.txt'))


def read_r_txt(path):
    """[(kind, type, name, value)] where value is an int or a list of ints."""
    rows = []
    with open(path) as f:
        for line in f:
            kind, rtype, name, value = line.strip().split(' ', 3)
            if kind == 'int[]':
                value = [int(v, 0) for v in value.strip('{} ').split(',') if v.strip()]
            else:
                value = int(value, 0)
            rows.append((kind, rtype, name, value))
    return rows


def pinned_ids():
    """type -> name -> id from the first commit's R.java."""
    pins, current = {}, None
    with open(os.path.join(ROOT, 'src/main/java', PACKAGE.replace('.', '/'), 'R.java')) as f:
        for line in f:
            m = re.search(r'static final class (\w+)', line)
            if m:
                current = pins.setdefault(m.group(1), {})
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m:
                current[m.group(1)] = int(m.group(2), 0)
    return pins


def write_public_xml(res, pins, defined, swap):
    items = []
    for rtype, names in sorted(pins.items()):
        for name, value in sorted(names.items()):
            if (rtype, name) in defined:
                items.append('  <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, name, remap_id(value, swap)))
                if rtype == 'id':
                    items.append('  <item type="id" name="%s"/>\n' % name)
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(items))


# -------------------------------------------------------- type-id remap of the linked APK

REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)


def remap_id(value, swap):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in swap:
        return (value & 0xff00ffff) | (swap[(value >> 16) & 0xff] << 16)
    return value


def remap_u32(buf, offset, swap):
    struct.pack_into('<I', buf, offset, remap_id(struct.unpack_from('<I', buf, offset)[0], swap))


def remap_value(buf, offset, swap):
    """A Res_value: size u16, res0 u8, dataType u8, data u32."""
    if buf[offset + 3] in REFERENCE_TYPES:
        remap_u32(buf, offset + 4, swap)


def remap_arsc(data, swap):
    buf = bytearray(data)
    offset = struct.unpack_from('<H', buf, 2)[0]
    while offset < len(buf):
        chunk_type, header, size = struct.unpack_from('<HHI', buf, offset)
        if chunk_type == 0x0200:
            remap_package(buf, offset, swap)
        offset += size
    return bytes(buf)


def remap_package(buf, start, swap):
    _, header, size = struct.unpack_from('<HHI', buf, start)
    pool = start + struct.unpack_from('<I', buf, start + 268)[0]
    count = struct.unpack_from('<I', buf, pool + 8)[0]
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    names = [struct.unpack_from('<I', buf, offsets + 4 * i)[0] for i in range(count)]
    for old, new in swap.items():                   # type t is named by string t - 1
        struct.pack_into('<I', buf, offsets + 4 * (new - 1), names[old - 1])
    offset = start + header
    while offset < start + size:
        chunk_type, chunk_header, chunk_size = struct.unpack_from('<HHI', buf, offset)
        if chunk_type in (0x0201, 0x0202):
            buf[offset + 8] = swap.get(buf[offset + 8], buf[offset + 8])
        if chunk_type == 0x0201:
            entries, entries_start = struct.unpack_from('<II', buf, offset + 12)
            for i in range(entries):
                entry = struct.unpack_from('<I', buf, offset + chunk_header + 4 * i)[0]
                if entry == 0xffffffff:
                    continue
                entry += offset + entries_start
                entry_size, flags = struct.unpack_from('<HH', buf, entry)
                if flags & 0x0001:
                    remap_u32(buf, entry + 8, swap)
                    for j in range(struct.unpack_from('<I', buf, entry + 12)[0]):
                        remap_u32(buf, entry + entry_size + 12 * j, swap)
                        remap_value(buf, entry + entry_size + 12 * j + 4, swap)
                else:
                    remap_value(buf, entry + entry_size, swap)
        offset += chunk_size


def remap_xml(data, swap):
    if data[:2] != b'\x03\x00':
        return data
    buf = bytearray(data)
    offset = struct.unpack_from('<H', buf, 2)[0]
    while offset < len(buf):
        chunk_type, header, size = struct.unpack_from('<HHI', buf, offset)
        if chunk_type == 0x0180:
            for p in range(offset + header, offset + size, 4):
                remap_u32(buf, p, swap)
        elif chunk_type == 0x0102:
            start, attr_size, count = struct.unpack_from('<HHH', buf, offset + header + 8)
            for i in range(count):
                remap_value(buf, offset + header + start + i * attr_size + 12, swap)
        elif chunk_type == 0x0104:
            remap_value(buf, offset + header + 4, swap)
        offset += size
    return bytes(buf)


def remap_apk(apk, swap):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as out:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == 'resources.arsc':
                data = remap_arsc(data, swap)
            elif info.filename.endswith('.xml'):
                data = remap_xml(data, swap)
            out.writestr(info, data)
    os.replace(tmp, apk)


def type_ids(apk):
    """type name -> type id of the linked package, read from its type string pool."""
    with zipfile.ZipFile(apk) as z:
        buf = z.read('resources.arsc')
    start = struct.unpack_from('<H', buf, 2)[0]
    while struct.unpack_from('<H', buf, start)[0] != 0x0200:
        start += struct.unpack_from('<I', buf, start + 4)[0]
    pool = start + struct.unpack_from('<I', buf, start + 268)[0]
    count, _, flags, strings = struct.unpack_from('<IIII', buf, pool + 8)
    offsets = pool + struct.unpack_from('<H', buf, pool + 2)[0]
    result = {}
    for i in range(count):
        at = pool + strings + struct.unpack_from('<I', buf, offsets + 4 * i)[0]
        if flags & 0x100:      # UTF-8: char count, byte count, bytes (type names are short)
            result[buf[at + 2:at + 2 + buf[at + 1]].decode()] = i + 1
        else:
            n = struct.unpack_from('<H', buf, at)[0]
            result[buf[at + 2:at + 2 + 2 * n].decode('utf-16-le')] = i + 1
    return result


# ------------------------------------------------------------------------------- R classes

def java_r(package, rows, note):
    by_type = {}
    for kind, rtype, name, value in rows:
        by_type.setdefault(rtype, []).append((kind, name, value))
    out = ['/* %s */\npackage %s;\n\npublic final class R {\n' % (note, package)]
    for rtype in sorted(by_type):
        out.append('  public static final class %s {\n' % rtype)
        for kind, name, value in by_type[rtype]:
            if kind == 'int[]':
                out.append('    public static final int[] %s = { %s };\n' % (name, ', '.join('0x%08x' % v for v in value)))
            else:
                out.append('    public static final int %s = %s;\n' % (name, value if rtype == 'styleable' else '0x%08x' % value))
        out.append('  }\n')
    out.append('}\n')
    path = os.path.join(TARGET, 'sources', package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.lexists(path):
        sys.exit('%s: a source in the build has the path of a generated R; put it on the source list' % path)
    with open(path, 'w') as f:
        f.write(''.join(out))


def library_rows(r_txt, app_ids):
    """An AAR's R.txt with the app link's ids; its styleables rebuilt, sorted, indices recomputed."""
    rows = read_r_txt(r_txt)
    arrays = {name: value for kind, rtype, name, value in rows if kind == 'int[]'}
    attrs = {name: [] for name in arrays}
    missing, result = 0, []
    for kind, rtype, name, value in rows:
        if rtype == 'styleable' and kind == 'int':
            owner = max((s for s in arrays if name.startswith(s + '_')), key=len)
            attr = arrays[owner][value]
            real = attr if attr >> 24 == 0x01 else app_ids.get(('attr', name[len(owner) + 1:]), 0)
            attrs[owner].append((name, real))
        elif kind == 'int':
            real = app_ids.get((rtype, name))
            missing += real is None
            result.append((kind, rtype, name, real or 0))
    for owner, members in attrs.items():
        ids = sorted(v for _, v in members)
        result.append(('int[]', 'styleable', owner, ids))
        for name, v in members:
            result.append(('int', 'styleable', name, ids.index(v)))
    return result, missing


def manifest_package(folder):
    return ElementTree.parse(os.path.join(folder, 'AndroidManifest.xml')).getroot().get('package')


# ------------------------------------------------------------------------------- sources

def mirror_sources():
    out = fresh_dir(os.path.join(TARGET, 'sources'))
    with open(os.path.join(ROOT, 'build/sources-out.txt')) as f:
        left_out = {line.strip() for line in f if line.strip() and not line.startswith('#')}
    for top in ('src/main/java', 'stubs'):
        for folder, _, names in os.walk(os.path.join(ROOT, top)):
            for name in names:
                path = os.path.relpath(os.path.join(folder, name), ROOT)
                if path in left_out or not name.endswith(('.kt', '.java')):
                    continue
                link = os.path.join(out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(os.path.join(ROOT, path), link)


def main():
    mirror_sources()
    libs = unpack(libraries())
    lib_res = []
    for key, folder in libs:
        if os.path.isdir(os.path.join(folder, 'res')):
            lib_res.append(os.path.join(folder, 'res'))
    app_res = os.path.join(TARGET, 'app-res')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, 'src/main/res'), app_res)
    navigation_as_xml(app_res)

    first = aapt_link(app_res, lib_res, os.path.join(TARGET, 'aapt-names'))
    pins = pinned_ids()
    attr_type = (next(iter(pins['attr'].values())) >> 16) & 0xff
    swap = {0x01: attr_type, attr_type: 0x01}     # aapt 1 wants attr at 0x01
    write_public_xml(app_res, pins, {(t, n) for _, t, n, _ in first}, swap)
    apk = os.path.join(TARGET, 'resources.ap_')
    aapt_link(app_res, lib_res, os.path.join(TARGET, 'aapt-r'), apk)
    ids = type_ids(apk)
    swap = {ids['attr']: attr_type, attr_type: ids['attr']} if ids['attr'] != attr_type else {}
    remap_apk(apk, swap)
    rows = [(k, t, n, [remap_id(x, swap) for x in v] if k == 'int[]' else remap_id(v, swap))
            for k, t, n, v in read_r_txt(os.path.join(TARGET, 'aapt-r', 'R.txt'))]
    app_ids = {(t, n): v for k, t, n, v in rows if k == 'int'}
    lacking = [('int', t, n, v) for t, names in pins.items() for n, v in names.items() if (t, n) not in app_ids]
    java_r(PACKAGE, rows + lacking, 'Generated by build/android_build.py from the link; '
           'names of R.java that no resource defines keep their R.java values')
    packages, missing = {}, 0
    for key, folder in libs:
        r_txt = os.path.join(folder, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt):
            lib_rows, lib_missing = library_rows(r_txt, app_ids)
            missing += lib_missing
            packages.setdefault(manifest_package(folder), {}).update({(k, t, n): v for k, t, n, v in lib_rows})
    for package, merged in packages.items():
        if package != PACKAGE:
            java_r(package, [(k, t, n, v) for (k, t, n), v in merged.items()], 'Generated by build/android_build.py')
    # media3-cast is not declared (deps.md): the R that CastMiniControllerFragment reads for the
    # mini controller's ids under its package is the cast framework's, whose layout defines them
    cast = packages.get('com.google.android.gms.cast.framework', {})
    java_r('androidx.media3.cast', [(k, t, n, v) for (k, t, n), v in cast.items()],
           'Generated by build/android_build.py: the R of com.google.android.gms.cast.framework')
    log('%d libraries; %d names of R.java have no resource yet; %d library names have none'
        % (len(libs), len(lacking), missing))

    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, apk, PACKAGE))


if __name__ == '__main__':
    main()
