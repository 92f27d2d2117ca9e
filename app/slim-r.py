#!/usr/bin/env python3
"""aapt2 writes one full copy of R for every library package (about 130 MB of source). The app's
R holds every resource, so each library R becomes a set of empty subclasses of the app R's nested
classes (static fields resolve through the superclass), and the app R's nested classes lose
`final` so they can be extended. Argument: the generated-sources directory."""
import os, re, sys
root, app = sys.argv[1], os.path.join('com', 'jalroza', 'futuremall', 'R.java')
decl = re.compile(r'^  public static final class (\w+) \{', re.M)
for d, _, files in os.walk(root):
    if 'R.java' not in files: continue
    p = os.path.join(d, 'R.java')
    s = open(p, encoding='utf-8').read()
    if os.path.relpath(p, root) == app:
        open(p, 'w', encoding='utf-8').write(decl.sub(r'  public static class \1 {', s))
        continue
    pkg = re.search(r'^package ([\w.]+);', s, re.M).group(1)
    body = ''.join('  public static final class %s extends com.jalroza.futuremall.R.%s {}\n' % (n, n)
                   for n in decl.findall(s))
    open(p, 'w', encoding='utf-8').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
