#!/usr/bin/env bash
# While an activity of src/main/java is still left out of the build (pom.xml's exclusion list), the
# screens that start it still need its class: write an empty activity under its name into the
# compiled sources (target/main-java). Each placeholder goes away by itself once its activity compiles.
set -euo pipefail
cd "$(dirname "$0")/../src/main/java"
OUT=../../../target/main-java
find . -name '*Activity.java' -o -name '*Activity.kt' | while read -r f; do
  base=${f%.*}
  [ -f "$OUT/$f" ] && continue
  pkg=$(dirname "${base#./}" | tr / .); cls=$(basename "$base")
  mkdir -p "$OUT/$(dirname "$f")"
  printf 'package %s;\n\n/** Placeholder written by tools/placeholder-activities.sh: %s is not in the build yet. */\npublic class %s extends app.gamer.logo.ui.base.BaseActivity {\n    @Override\n    public void setupViews() {\n    }\n}\n' \
    "$pkg" "$cls" "$cls" > "$OUT/$base.java"
done
