#!/usr/bin/env bash
# Rewrites build/sources.txt with every file of src/main/java and stubs/ that compiles at the last commit.
# Usage: bash build/find-compiling.sh [WORKDIR]   (about 20 minutes; WORKDIR defaults to target/find-compiling)
# It clones HEAD into WORKDIR, builds the whole tree once, drops the files with kotlinc errors, then rebuilds the
# rest from a clean target, dropping the files that fail (kotlinc's errors, then javac's), until the build is clean.
# build/not-compiling.txt (one path a line) names files never to list: files that crash kotlinc, library code left out.
set -u
ROOT=$(cd "$(dirname "$0")/.." && pwd); W=${1:-$ROOT/target/find-compiling}; T=$W/target
rm -rf "$W"; git clone -q "$ROOT" "$W"; cd "$W"
{ (cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##')
  [ -d stubs ] && find stubs -type f \( -name '*.kt' -o -name '*.java' \); } | sort > all.txt
errors() {  # file paths named by kotlinc and javac errors in a Maven log
  grep -E '^\[ERROR\] file:' "$1" | sed -E "s#^\[ERROR\] file://$T/src-included/##; s#:[0-9]+:[0-9]+ .*##"
  grep -E '^\[ERROR\] /.*\.java:\[' "$1" | sed -E "s#^\[ERROR\] $T/src-included/##; s#:\[.*##"
}
cp all.txt list.txt
mvn -q -B -Dsources.list="$W/list.txt" compile > pass.log 2>&1
# Java errors show only once kotlinc passes (javac alone can't see the Kotlin classes), so the rounds below find them.
{ errors pass.log; grep -v '^#' "$ROOT/build/not-compiling.txt" 2>/dev/null; } | sort -u > bad.txt
grep -vxF -f bad.txt all.txt > list.txt
for i in $(seq 1 40); do
  rm -rf "$T/classes" "$T/maven-status"
  if mvn -q -o -B -Dsources.list="$W/list.txt" compile > pass.log 2>&1; then
    python3 - "$W/list.txt" "$W/all.txt" > "$ROOT/build/sources.txt" <<'EOF'
import sys, collections
# a folder whose every file compiles becomes one line
listed = set(l.strip() for l in open(sys.argv[1]) if l.strip())
every = [l.strip() for l in open(sys.argv[2]) if l.strip()]
def folders(p):
    parts = p.split('/')[:-1]
    return ['/'.join(parts[:i]) for i in range(1, len(parts) + 1)]
total, hit = collections.Counter(), collections.Counter()
for f in every:
    for d in folders(f):
        total[d] += 1
        hit[d] += f in listed
whole = {d for d in total if total[d] == hit[d] and d != 'stubs'}
print('# compiled subset of src/main/java: one glob a line (a folder = its subtree); stubs/... names files under stubs/')
seen = set()
for f in sorted(listed):
    line = next((d + '/' for d in folders(f) if d in whole), f)
    if line not in seen:
        seen.add(line); print(line)
EOF
    echo "clean after $i rounds: $(wc -l < list.txt) files -> build/sources.txt"; exit 0
  fi
  errors pass.log | sort -u > bad.txt
  [ -s bad.txt ] || { echo "build fails without naming a file: see $W/pass.log"; exit 1; }
  echo "round $i: dropping $(wc -l < bad.txt)"
  grep -vxF -f bad.txt list.txt > list.new; mv list.new list.txt
done
