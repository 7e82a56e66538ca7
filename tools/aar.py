#!/usr/bin/env python3
"""Android library steps for the Maven build (Python 3 standard library only).
  aar.py unpack AAR_FILES AARS CLASSES
      Unzip each G.A-V.aar of AAR_FILES into AARS/G.A-V/, and its classes.jar and libs/*.jar into CLASSES.
  aar.py res CLOSURE AARS APP_RES MANIFEST FRAMEWORK API WORK GEN
      Compile the res/ of every AAR of CLOSURE (in its order) and APP_RES with aapt2, link them against
      FRAMEWORK into WORK/resources.ap_ (with the assets/ folder beside APP_RES, if any), write R.java for
      the app package and, from each AAR's R.txt, for each library package into GEN. For aapt2 2.19 (Debian) it rewrites a copy of each library's res:
      <macro> inlined; folders -vNN with NN > API dropped; android: attrs the framework lacks removed
      (their styleable slots are put back into R with the ids from the library's R.txt)."""
import os, re, shutil, subprocess, sys, zipfile

def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit(f"FAILED ({r.returncode}): {' '.join(cmd[:3])} ...\n{r.stderr}")
    return r.stdout

def unpack(src, out, classes):
    os.makedirs(classes, exist_ok=True)
    for f in sorted(os.listdir(src)):
        if not f.endswith('.aar'): continue
        d = os.path.join(out, f[:-4])
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(src, f)) as z: z.extractall(d)
        libs = os.path.join(d, 'libs')
        for j in ['classes.jar'] + (['libs/' + x for x in sorted(os.listdir(libs))] if os.path.isdir(libs) else []):
            if j.endswith('.jar') and os.path.isfile(os.path.join(d, j)):
                with zipfile.ZipFile(os.path.join(d, j)) as z:
                    z.extractall(classes, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])

def fix_res(src, dst, api, fw_attrs):
    """Copy src to dst, rewritten for an old aapt2 and an older framework."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if d == src and
                    (m := re.search(r'-v(\d+)$', n)) and int(m.group(1)) > api])
    files = [os.path.join(r, f) for r, _, fs in os.walk(dst) for f in fs if f.endswith('.xml')]
    texts = {p: open(p, encoding='utf-8').read() for p in files}
    macros = dict(m for t in texts.values() for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
    unknown = lambda m: m.group(0) if m.group(1) in fw_attrs else ''
    for p, t in texts.items():
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        u = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], u)
        u = re.sub(r'\s+android:(\w+)="[^"]*"', unknown, u)
        u = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>', unknown, u)
        u = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', unknown, u)
        if u != t: open(p, 'w', encoding='utf-8').write(u)

def read_rtxt(path):
    """R.txt -> {(type, name): value}; arrays as lists of ints, others as int."""
    out = {}
    for line in open(path):
        p = line.split(None, 3)
        if len(p) < 4: continue
        out[(p[1], p[2])] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', p[3])] if p[0] == 'int[]' else int(p[3], 0)
    return out

def lib_r(pkg, lib, app):
    """R.java of one library: its R.txt names with the app's final values; styleable slots of
    framework attrs that the link dropped come back with the framework id from the library's R.txt."""
    lines = [f'package {pkg};', 'public final class R {']
    for typ in sorted({t for t, _ in lib}):
        lines.append(f'  public static final class {typ} {{')
        names = sorted(n for t, n in lib if t == typ)
        if typ == 'styleable':
            arrays = sorted((n for n in names if isinstance(lib[(typ, n)], list)), key=len, reverse=True)
            slots = {a: {} for a in arrays}  # array -> {attr id: index name}
            for n in names:
                a = next((a for a in arrays if n.startswith(a + '_')), None)
                if a is None or isinstance(lib[(typ, n)], list): continue
                if (typ, n) in app: slots[a][app[(typ, a)][app[(typ, n)]]] = n
                elif lib[(typ, a)][lib[(typ, n)]] >> 24 == 0x01: slots[a][lib[(typ, a)][lib[(typ, n)]]] = n
            for a in sorted(arrays):
                ids = sorted(slots[a]) if (typ, a) in app else []
                lines.append(f'    public static final int[] {a} = {{ ' + ', '.join(hex(i) for i in ids) + ' };')
                lines += [f'    public static final int {slots[a][i]} = {k};' for k, i in enumerate(ids)]
        else:
            lines += [f'    public static final int {n} = {hex(app[(typ, n)])};' for n in names if (typ, n) in app]
        lines.append('  }')
    return '\n'.join(lines + ['}', ''])

def ensure_aapt2(framework):
    """A fresh Debian machine lacks aapt2 and framework-res: install them (root, Debian's registry)."""
    if shutil.which('aapt2') and os.path.isfile(framework): return
    print('aar.py: aapt2 or the framework APK is missing: apt-get install aapt android-framework-res', flush=True)
    env = dict(os.environ, DEBIAN_FRONTEND='noninteractive')
    subprocess.run(['apt-get', 'update', '-q'], env=env)
    subprocess.run(['apt-get', 'install', '-y', '-q', 'aapt', 'android-framework-res'], env=env, check=True)

def res(closure, aars, app_res, manifest, framework, api, work, gen):
    api = int(api)
    ensure_aapt2(framework)
    fw_attrs = set(re.findall(r' attr/(\w+)', run(['aapt2', 'dump', 'resources', framework])))
    app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    shutil.rmtree(gen, ignore_errors=True); os.makedirs(os.path.join(work, 'compiled'), exist_ok=True)
    libs, flats = [], []
    for s, g, a, v, t in (l.split() for l in open(closure) if l.strip()):
        if t != 'aar': continue
        d = os.path.join(aars, f'{g}.{a}-{v}')
        libs.append((re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1), d))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            fixed, flat = os.path.join(work, 'res', f'{g}.{a}'), os.path.join(work, 'compiled', f'{g}.{a}.zip')
            fix_res(os.path.join(d, 'res'), fixed, api, fw_attrs)
            run(['aapt2', 'compile', '--dir', fixed, '-o', flat]); flats.append(flat)
    run(['aapt2', 'compile', '--dir', app_res, '-o', os.path.join(work, 'compiled', 'app.zip')])
    flats.append(os.path.join(work, 'compiled', 'app.zip'))  # last overlay wins: the app over its libraries
    cmd = ['aapt2', 'link', '-o', os.path.join(work, 'resources.ap_'), '-I', framework, '--manifest', manifest,
           '--auto-add-overlay', '--java', gen, '--output-text-symbols', os.path.join(work, 'R.txt')]
    for f in flats: cmd += ['-R', f]
    assets = os.path.join(os.path.dirname(app_res), 'assets')  # src/main/assets, beside res/
    if os.path.isdir(assets): cmd += ['-A', assets]
    run(cmd)
    app = read_rtxt(os.path.join(work, 'R.txt'))
    merged = {}
    for pkg, d in libs:
        if pkg != app_pkg and os.path.isfile(os.path.join(d, 'R.txt')):
            merged.setdefault(pkg, {}).update(read_rtxt(os.path.join(d, 'R.txt')))
    for pkg, lib in merged.items():
        os.makedirs(os.path.join(gen, *pkg.split('.')), exist_ok=True)
        open(os.path.join(gen, *pkg.split('.'), 'R.java'), 'w').write(lib_r(pkg, lib, app))

if __name__ == '__main__':
    {'unpack': unpack, 'res': res}[sys.argv[1]](*sys.argv[2:])
