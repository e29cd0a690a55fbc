#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that res/ defines to the value the
committed R gives it (net.dravator.d1040.R, else net.dravator.dangzeng.R), so that the table aapt
packages and R agree. Ids named with @+id/ in res/ are declared there as well. Run after adding
resources; it exits 1 and names any resource that R does not hold."""
import glob, os, re, sys
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(top, 'src/main/res')
values = {}
for pkg in ('dangzeng', 'd1040'):
    src = open(os.path.join(top, 'src/main/java/net/dravator', pkg, 'R.java'), encoding='utf-8').read()
    for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
        for f in re.finditer(r'public\s+static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', block.group(2)):
            v = f.group(2)
            values[(block.group(1), f.group(1))] = int(v, 16) if v.startswith('0x') else int(v)
found = set()
ids = set()
for path in glob.glob(os.path.join(res, '*', '*')):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.splitext(os.path.basename(path))[0].split('.')[0]
    if folder != 'values':
        found.add((folder, name))
    text = open(path, encoding='utf-8', errors='ignore').read() if path.endswith('.xml') else ''
    ids.update(re.findall(r'@\+id/(\w+)', text))
    if folder == 'values' and not path.endswith('public.xml'):
        for tag, attrs in re.findall(r'<(string-array|integer-array|array|string|color|dimen|style|integer|bool|attr|item|declare-styleable)\b([^>]*)>', text):
            name = re.search(r'name="([^"]+)"', attrs)
            if not name or tag == 'declare-styleable':
                continue
            if tag == 'item':
                kind = re.search(r'type="(\w+)"', attrs)
                if not kind:
                    continue
                tag = kind.group(1)
            tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            if tag == 'id':
                ids.add(name.group(1))
            else:
                found.add((tag, name.group(1).replace('.', '_')))
found.update(('id', i) for i in ids)
missing = sorted(k for k in found if k not in values)
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by .ci/public_xml.py from R.java: do not edit by hand. -->', '<resources>']
lines += ['    <item type="id" name="%s"/>' % i for i in sorted(ids)]
for kind, name in sorted(found, key=lambda k: values.get(k, 0)):
    if (kind, name) in values:
        real = name
        if kind == 'style':
            real = next(re.search(r'name="([^"]+)"', m).group(1) for m in
                        [s for p in glob.glob(os.path.join(res, 'values*', '*.xml')) for s in
                         re.findall(r'<style\b[^>]*>', open(p, encoding='utf-8').read())]
                        if re.search(r'name="([^"]+)"', m).group(1).replace('.', '_') == name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, values[(kind, name)]))
lines.append('</resources>')
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
if missing:
    print('not in R:', ' '.join('%s/%s' % k for k in missing))
    sys.exit(1)
