#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource under src/main/res and under the
PullToRefresh library's res (which the build unpacks into target/) to its id in the committed R.java,
and defines each pinned id. Run it after adding or removing a resource."""
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
RES = os.path.join(ROOT, 'src/main/res')
RJAVA = os.path.join(ROOT, 'src/main/java/com/example/appyouzhen/R.java')
OUT = os.path.join(RES, 'values/public.xml')
LIBRES = os.path.join(ROOT, 'target/apklib/pulltorefresh/res')
if not os.path.isdir(LIBRES):
    sys.exit('no %s: unpack it first (mvn -q generate-sources)' % LIBRES)

ids = {}
kind = None
for line in open(RJAVA, encoding='utf-8'):
    m = re.search(r'public static final class (\w+)', line)
    if m:
        kind = m.group(1)
    m = re.search(r'public static final int (\w+) = (\d+);', line)
    if m and kind != 'styleable':
        ids[(kind, m.group(1))] = int(m.group(2))

found = set()
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'bool': 'bool',
              'integer': 'integer', 'plurals': 'plurals'}
for d, path in sorted((d, os.path.join(res, d)) for res in (RES, LIBRES) for d in os.listdir(res)):
    for f in sorted(os.listdir(path)):
        full = os.path.join(path, f)
        if d.startswith('values'):
            if full == OUT:
                continue
            for el in ET.parse(full).getroot().iter():
                if el.tag in VALUE_TAGS and el.get('name') and ':' not in el.get('name'):
                    found.add((VALUE_TAGS[el.tag], el.get('name')))
                elif el.tag == 'item' and el.get('type') and el.get('name'):
                    found.add((el.get('type'), el.get('name')))
                elif el.tag in ('flag', 'enum'):
                    found.add(('id', el.get('name')))
            continue
        found.add((d.split('-')[0], f.split('.')[0]))
        if f.endswith('.xml'):
            for name in re.findall(r'@\+id/(\w+)', open(full, encoding='utf-8').read()):
                found.add(('id', name))

unknown = sorted(r for r in found if r not in ids)
if unknown:
    print('not in R.java (they get new ids):', unknown)
pinned = sorted((r for r in found if r in ids), key=lambda r: ids[r])
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- written by tools/pin_ids.py -->', '<resources>']
lines += ['    <item type="id" name="%s"/>' % n for t, n in pinned if t == 'id']
lines += ['    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, ids[(t, n)]) for t, n in pinned]
lines.append('</resources>')
open(OUT, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
print('pinned %d resources' % len(pinned))
