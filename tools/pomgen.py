import re
rows = [l.split() for l in open('closure.tsv') if l.strip()]
rows = [r for r in rows if r[4] != 'pom']  # KMP roots and pom-only nodes bring no file
NOT = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
def dep(g, a, t, v=None, extra=''):
    return (f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>' + (f'<version>{v}</version>' if v else '')
            + (f'<type>{t}</type>' if t != 'jar' else '') + extra + '</dependency>')
blocks = {'managed': [dep(g, a, t, v, NOT) for s, g, a, v, t in rows],
          'main': [dep(g, a, t) for s, g, a, v, t in rows if s == 'main'],
          'test': [dep(g, a, t) for s, g, a, v, t in rows if s == 'test']}
for path in ('pom.xml', 'android-libs/pom.xml'):
    text = open(path).read()
    for name, lines in blocks.items():
        text = re.sub(rf'^([ \t]*)(<!-- closure:{name} -->\n).*?<!-- /closure:{name} -->',
                      lambda m: m.group(1) + m.group(2) + ''.join(m.group(1) + l + '\n' for l in lines)
                      + m.group(1) + f'<!-- /closure:{name} -->', text, flags=re.S | re.M)
    open(path, 'w').write(text)
