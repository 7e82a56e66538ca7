#!/usr/bin/env python3
"""Compute the closure of Android (AAR + jar) dependencies from POMs, Gradle-style
(highest requested version wins, exact ranges like [1.6.1] taken as that version).
Usage: closure.py ROOTS_FILE   (lines: "main|test G:A:V", "pin G:A:V[:type]" to force a version (and type),
"drop G:A" to leave a node out; '#' comments)
Missing POMs are fetched into the local Maven repository with `mvn dependency:get` (the ordinary client).
Prints a TSV: scope groupId artifactId version type, deps before dependents."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
ALIGN = ('androidx.lifecycle', 'androidx.work', 'androidx.room', 'androidx.fragment',
         'androidx.activity', 'androidx.core:core', 'org.jetbrains.kotlinx:kotlinx-coroutines', 'org.jetbrains.kotlin:kotlin-stdlib')

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                        '-Dtransitive=false'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if not os.path.exists(p): sys.exit(f'cannot fetch POM {g}:{a}:{v}')
    return p

def parse(g, a, v):
    """-> (packaging, props, depMgmt{(g,a):v}, deps[(g,a,v,type,scope,optional)]) with parents merged."""
    root = ET.parse(fetch(g, a, v)).getroot()
    for e in root.iter(): e.tag = e.tag.split('}')[-1]  # drop the POM namespace
    q = lambda t: t
    txt = lambda e, t: (e.findtext(q(t)) or '').strip()
    props, dm = {}, {}
    par = root.find(q('parent'))
    if par is not None:
        _, pprops, pdm, _ = parse(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version'))
        props.update(pprops); dm.update(pdm)
    pr = root.find(q('properties'))
    if pr is not None:
        for e in pr: props[e.tag.split('}')[-1]] = (e.text or '').strip()
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v})
    def interp(s):
        for _ in range(5): s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    for d in root.findall(q('dependencyManagement/dependencies/dependency')):
        if txt(d, 'scope') != 'import': dm[(interp(txt(d, 'groupId')), txt(d, 'artifactId'))] = interp(txt(d, 'version'))
    deps = []
    for d in root.findall(q('dependencies/dependency')):
        dg, da = interp(txt(d, 'groupId')), interp(txt(d, 'artifactId'))
        dv = interp(txt(d, 'version')) or dm.get((dg, da), '')
        deps.append((dg, da, dv, txt(d, 'type') or 'jar', txt(d, 'scope') or 'compile', txt(d, 'optional') == 'true'))
    return txt(root, 'packaging') or 'jar', props, dm, deps

def vkey(v):
    out = []
    for p in re.split(r'[.\-]', v):
        if p.isdigit(): out.append((2, int(p), ''))
        else: out.append((1 if p.lower() not in ('alpha', 'beta', 'rc') else 0, 0, p.lower()))
    return out + [(1.5, 0, '')]  # a release sorts after its pre-releases

def exact(v):
    m = re.fullmatch(r'\[([^,\]]+)(?:,\s*\1)?\]', v.strip())
    return m.group(1) if m else v.split(',')[0].strip('[( ')

roots, pins, drops = [], {}, set()
for line in open(sys.argv[1]):
    line = line.split('#')[0].split()
    if not line: continue
    if line[0] == 'drop': drops.add(tuple(line[1].split(':'))); continue
    g, a, v, *t = line[1].split(':')
    if line[0] == 'pin': pins[(g, a)] = (v, t[0] if t else None); continue
    roots.append((line[0], g, a, v))
want = {}  # (g,a) -> version (highest seen)
mainreach = set()
changed = True
while changed:  # re-walk until no version changes (a bump can change the graph)
    changed = False
    edges, seen, order = {}, set(), []
    def visit(g, a, scope):
        key = (g, a)
        if key in seen: return
        seen.add(key)
        pk, _, _, deps = parse(g, a, want[key])
        edges[key] = []
        for dg, da, dv, dt, ds, opt in deps:
            if opt or ds in ('test', 'provided', 'system') or not dv or (dg, da) in drops: continue
            dv = pins.get((dg, da), (exact(dv),))[0]
            if (dg, da) not in want or vkey(dv) > vkey(want[(dg, da)]):
                global changed; want[(dg, da)] = dv; changed = True
            edges[key].append((dg, da))
            visit(dg, da, scope)
        order.append(key)
    for (g, a), (v, _) in pins.items(): want[(g, a)] = v
    for s, g, a, v in roots:
        if (g, a) not in want or vkey(v) > vkey(want[(g, a)]): want[(g, a)] = v
    for s, g, a, v in roots: visit(g, a, s)
    for prefix in ALIGN:  # align version families like Gradle's platform constraints
        fam = [k for k in want if (k[0] + ':' + k[1]).startswith(prefix) or k[0] == prefix]
        if fam:
            top = max((want[k] for k in fam), key=vkey)
            for k in fam:
                if k not in pins and want[k] != top and (os.path.exists(pom_path(*k, top)) or subprocess.run(
                        ['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={k[0]}:{k[1]}:{top}:pom', '-Dtransitive=false'],
                        stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL).returncode == 0):
                    want[k] = top; changed = True
# which nodes are reachable from main roots
stack = [(g, a) for s, g, a, v in roots if s == 'main']
while stack:
    k = stack.pop()
    if k in mainreach: continue
    mainreach.add(k); stack.extend(edges.get(k, []))
for k in order:
    pk = parse(k[0], k[1], want[k])[0]
    t = 'aar' if pk == 'aar' else ('pom' if pk == 'pom' else 'jar')
    if any(e == (k[0], k[1] + '-android') or e == (k[0], k[1] + '-jvm') for e in edges[k]):
        t = 'pom'  # Kotlin multiplatform root: its own file holds only metadata
    t = (pins.get(k) or (0, None))[1] or t  # a pin may name the type (a root whose jar holds no classes: pom)
    print('main' if k in mainreach else 'test', k[0], k[1], want[k], t, sep='\t')
