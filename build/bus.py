#!/usr/bin/env python3
"""Writes app/BusRegistry.java from the @BusUtils.Bus annotations in src/main/java: the table of
handlers that utilcode's Gradle plugin generated at build time (the annotation is CLASS-retained,
so it can't be read at run time). Run after adding or changing a handler."""
import os, re
root = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main', 'java')
ann = re.compile(r'@BusUtils\.Bus\(([^)]*)\)\s*(?:@\w+\s*)*'
                 r'(?:(?:public|protected|private|static|final|synchronized)\s+)*'
                 r'(?:void\s+(\w+)\s*\(\s*(?:final\s+)?([\w.\[\]]+(?:<[^()]*>)?)?\s*(\w+)?\s*\)'
                 r'|fun\s+(\w+)\s*\(\s*(?:(\w+)\s*:\s*([\w.]+(?:<[^()]*>)?\??))?\s*\))')
PRIM = {'Int': 'int', 'Boolean': 'boolean', 'Long': 'long', 'Float': 'float', 'Double': 'double', 'String': 'java.lang.String', 'Any': 'java.lang.Object', 'Map': 'java.util.Map', 'MutableMap': 'java.util.Map'}
rows = []
for d, _, fs in os.walk(root):
    for f in sorted(fs):
        if not f.endswith(('.java', '.kt')):
            continue
        path = os.path.join(d, f)
        src = open(path, encoding='utf-8').read()
        if '@BusUtils.Bus' not in src:
            continue
        pkg = re.search(r'^package\s+([\w.]+)', src, re.M).group(1)
        imports = dict((m.group(1).split('.')[-1], m.group(1)) for m in re.finditer(r'^import\s+([\w.]+);?\s*$', src, re.M))
        for m in ann.finditer(src):
            args = m.group(1)
            tag = re.search(r'tag\s*=\s*"([^"]*)"', args).group(1)
            sticky = 'true' if re.search(r'sticky\s*=\s*true', args) else 'false'
            mode = re.search(r'threadMode\s*=\s*(?:BusUtils\.)?ThreadMode\.(\w+)', args)
            if m.group(2):
                fun, ptype, pname = m.group(2), m.group(3) or '', m.group(4) or ''
            else:
                fun, pname, ptype = m.group(5), m.group(6) or '', (m.group(7) or '').rstrip('?')
                ptype = PRIM.get(re.sub(r'<.*>', '', ptype), ptype)
            # Generics are erased; a nested class (Outer.Inner) is named Outer$Inner from its import.
            ptype = re.sub(r'<.*>', '', ptype)
            if '.' in ptype and ptype[0].isupper():
                head, rest = ptype.split('.', 1)
                ptype = imports.get(head, pkg + '.' + head) + '$' + rest.replace('.', '$')
            if ptype and '.' not in ptype and ptype not in ('int', 'boolean', 'long', 'float', 'double'):
                ptype = imports.get(ptype, 'java.lang.' + ptype if ptype in ('String', 'Object', 'Integer', 'Boolean') else pkg + '.' + ptype)
            # The class that declares the method: the top-level class of the file (nested handlers are not used).
            cls = pkg + '.' + f.rsplit('.', 1)[0]
            rows.append((tag, cls, fun, ptype, pname, sticky, mode.group(1) if mode else 'POSTING'))
rows.sort()
out = ['package com.dratato.financeservice.app;', '',
       'import com.blankj.utilcode.util.BusUtils;', '', 'import java.lang.reflect.Method;', '',
       '/**', ' * Registers the @BusUtils.Bus handlers with BusUtils: the table that utilcode\'s Gradle plugin',
       ' * generated at build time. Written by build/bus.py from the annotations; do not edit by hand.', ' */',
       'final class BusRegistry {', '    private static final String[][] HANDLERS = {']
for r in rows:
    out.append('            {%s},' % ', '.join('"%s"' % x for x in r))
out += ['    };', '', '    static void register() {', '        try {',
        '            Method bus = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class,',
        '                    String.class, String.class, String.class, boolean.class, String.class, int.class);',
        '            bus.setAccessible(true);', '            for (String[] h : HANDLERS) {',
        '                bus.invoke(null, h[0], h[1], h[2], h[3], h[4], Boolean.parseBoolean(h[5]), h[6], 0);',
        '            }', '        } catch (ReflectiveOperationException e) {',
        '            throw new IllegalStateException(e);', '        }', '    }', '}', '']
open(os.path.join(root, 'com', 'dratato', 'financeservice', 'app', 'BusRegistry.java'), 'w', encoding='utf-8').write('\n'.join(out))
print(len(rows), 'handlers')
