"""Unpacks the AARs that copy-dependencies put in target/aar-files: their classes (classes.jar and
libs/*.jar) go into target/classes, their res folders and R.txt stay under target/aars/<name>.
Rewrites the few resource forms that Debian's old aapt rejects, and writes two lists for the app's
build: aars/res-dirs.txt (one res folder a line) and aars/packages.txt (package and R.txt a line)."""
import os, re, sys, zipfile, io

target = sys.argv[1]
src = os.path.join(target, 'aar-files')
out = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
stamp = os.path.join(out, 'unpacked.txt')
names = '\n'.join(sorted(os.listdir(src))) + '\nkotlin_module kept'
if os.path.exists(stamp) and open(stamp).read() == names:
    sys.exit(0)  # these AARs are unpacked already
os.makedirs(out, exist_ok=True)
os.makedirs(classes, exist_ok=True)


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            if info.is_dir() or info.filename.startswith('META-INF/') and not info.filename.startswith('META-INF/services/') \
                    and not info.filename.endswith('.kotlin_module'):
                continue
            dest = os.path.join(classes, info.filename)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(jar.read(info))


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # format= on an android: attr inside a declare-styleable
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    return text


def declare_used_ids(res):
    """Declares in a values file of its own each id that the AAR's XML uses as @id/x before (or
    without) declaring it, which the old aapt refuses."""
    used, declared = set(), set()
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                used.update(re.findall(r'"@id/([\w.]+)"', text))
                for tag in re.findall(r'<item\b[^>]*\btype="id"[^>]*>', text):
                    declared.update(re.findall(r'\bname="([\w.]+)"', tag))
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'used-ids.xml'), 'w', encoding='utf-8') as f:
            f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in missing) + '</resources>\n')


res_dirs, packages = [], []
for name in sorted(os.listdir(src)):
    if not name.endswith('.aar'):
        continue
    base = name[:-4]
    dest = os.path.join(out, base)
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        for info in aar.infolist():
            n = info.filename
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                extract_jar(aar.read(info))
            elif n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                if info.is_dir():
                    continue
                data = aar.read(info)
                if n.startswith('res/values') and n.endswith('.xml'):
                    data = fix_values(data.decode('utf-8')).encode('utf-8')
                p = os.path.join(dest, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                with open(p, 'wb') as f:
                    f.write(data)
    res = os.path.join(dest, 'res')
    if os.path.isdir(res):
        declare_used_ids(res)
        res_dirs.append(res)
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    rtxt = os.path.join(dest, 'R.txt')
    if os.path.exists(manifest) and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m:
            packages.append(m.group(1) + ' ' + rtxt)

with open(os.path.join(out, 'res-dirs.txt'), 'w') as f:
    f.write('\n'.join(res_dirs) + '\n')
with open(os.path.join(out, 'packages.txt'), 'w') as f:
    f.write('\n'.join(packages) + '\n')
with open(stamp, 'w') as f:
    f.write(names)
