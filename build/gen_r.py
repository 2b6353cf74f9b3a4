"""Writes the R classes from aapt's R.txt: for every package of the project that has an R file in
src/main/java (each gets the whole table, as the app's R), and for every AAR package (the names of its
own R.txt, with the values that the app's link gave them).
Usage: gen_r.py <app R.txt> <aars/packages.txt> <src/main/java> <output folder>"""
import os, re, sys

app_rtxt, packages_txt, src, out = sys.argv[1:5]


def read_rtxt(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table.setdefault(parts[1], {})[parts[2]] = (parts[0], parts[3].strip())
    return table


def write_r(package, table):
    lines = ['package %s;' % package, '', 'public final class R {', '  private R() {}']
    for rtype in sorted(table):
        lines.append('  public static final class %s {' % rtype)
        lines.append('    private %s() {}' % rtype)
        for name, (jtype, value) in sorted(table[rtype].items()):
            lines.append('    public static final %s %s = %s;' % (jtype, name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


app = read_rtxt(app_rtxt)
own = set()
for root, _, files in os.walk(src):
    if 'R.java' in files:
        m = re.search(r'^package\s+([\w.]+)', open(os.path.join(root, 'R.java'), encoding='utf-8').read(), re.M)
        if m:
            own.add(m.group(1))
own.add('com.fenvador.zhiboapp')
for package in sorted(own):
    write_r(package, app)

for line in open(packages_txt, encoding='utf-8'):
    if not line.strip():
        continue
    package, path = line.split(None, 1)
    if package in own:
        continue
    lib = read_rtxt(path.strip())
    table = {}
    for rtype, entries in lib.items():
        for name, entry in entries.items():
            table.setdefault(rtype, {})[name] = app.get(rtype, {}).get(name, entry)
    write_r(package, table)
