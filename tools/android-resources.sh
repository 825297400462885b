#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources,
# from the module's base directory). Needs: aapt, android-framework-res, unzip, perl.
#
# In : target/aars-main.txt, target/aars-test.txt  (AAR paths, from maven-dependency-plugin:build-classpath)
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Out: target/classes/...                 classes of every main AAR (classes.jar + libs/*.jar)
#      target/test-classes/...            classes of every test AAR (androidx.test:monitor, ...)
#      target/generated-sources/aapt/     R.java of the app + one R.java per library package
#      target/aapt/app.ap_                binary resource package (resources.arsc + compiled xml)
#      target/aapt/R.txt                  symbol table of the app
#      target/test-classes/com/android/tools/test_config.properties   (tells Robolectric where all that is)
set -euo pipefail

BASE=$(pwd)
T=$BASE/target
W=$T/aapt
GEN=$T/generated-sources/aapt
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAX_RES=29    # API level of Debian's framework-res.apk (Android 10): newer -vNN dirs are skipped
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets

for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android-resources.sh: '$tool' missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-resources.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_package "$MANIFEST")

rm -rf "$W" "$GEN"
mkdir -p "$W/libs" "$W/extra-res/values" "$GEN" "$T/classes" "$T/test-classes"

# ---------------------------------------------------------------- 1. explode the AARs
# Their classes go straight into target/classes (resp. target/test-classes), which Maven
# already puts on the compile and test class paths of javac, kotlinc and surefire.
explode_classes() { # aar-dir dest
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  rm -rf "$2/module-info.class" "$2/META-INF/versions" "$2/META-INF/MANIFEST.MF"
}
# Lists written by maven-dependency-plugin:build-classpath: the AAR files in the local Maven
# repository, ':'-separated, in the pom's declaration order (which is also the -S precedence order).
aar_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }
aar_name() { # .../com/daimajia/easing/library/2.4/library-2.4.aar -> easing_library-2.4
  echo "$(basename "$(dirname "$(dirname "$(dirname "$1")")")")_$(basename "$1" .aar)"; }
LIB_DIRS=()
n=0
while IFS= read -r aar; do
  n=$((n + 1)); d=$W/libs/$(printf '%03d' $n)_$(aar_name "$aar")
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  explode_classes "$d" "$T/classes"
  LIB_DIRS+=("$d")
done < <(aar_list "$T/aars-main.txt")
while IFS= read -r aar; do
  d=$W/test-libs/$(aar_name "$aar")
  mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  explode_classes "$d" "$T/test-classes"
done < <(aar_list "$T/aars-test.txt")

# ---------------------------------------------------------------- 2. make the AARs' res/ readable by aapt1
# The AARs were built by aapt2, whose res/ syntax is a superset of what aapt1 (Android 10) reads.
aapt dump resources "$FRAMEWORK" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$W/framework-attrs.txt"
VALUES_FILES=$W/values-files.txt
for d in "${LIB_DIRS[@]}"; do [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml'; done > "$VALUES_FILES" || true
XML_FILES=$W/xml-files.txt
for d in "${LIB_DIRS[@]}"; do [ -d "$d/res" ] && find "$d/res" -name '*.xml'; done > "$XML_FILES" || true

# 2a. <macro name="m">value</macro> (aapt2 only, e.g. material >= 1.8): inline every @macro/m, drop the macros.
xargs -r -a "$VALUES_FILES" perl -0ne 'while (/<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { my ($k,$v)=($1,$2); $v =~ s/^\s+|\s+$//g; print "$k\t$v\n" }' > "$W/macros.tsv"
if [ -s "$W/macros.tsv" ]; then
  { xargs -r -a "$XML_FILES" grep -l -e '@macro/' -e '<macro' || true; } | xargs -r perl -0pi -e '
    BEGIN { local $/ = "\n"; open(my $f, "<", "'"$W/macros.tsv"'") or die; while (<$f>) { chomp; my ($k,$v)=split(/\t/,$_,2); $m{$k}=$v } }
    s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>[ \t]*\n?//sg;
    for my $i (1..5) { s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : die "unknown macro $1\n"/ge }'
fi
# 2b. values syntax aapt1 rejects:
#   <id name="x"/>                              -> <item type="id" name="x"/>
#   <attr format="f" name="android:x"/> in a declare-styleable (re-declares a framework attr) -> <attr name="android:x"/>
#   <dimen name="x">30%</dimen>                 -> <item type="dimen" format="fraction" name="x">30%</item>
#   <attr name="android:x"/> where x is newer than API $MAX_RES (e.g. android:lStar, API 31)
#        -> <attr name="android_x"/>: keeps the R.styleable.*_android_x field the library code reads
xargs -r -a "$VALUES_FILES" perl -0pi -e '
  BEGIN { local $/ = "\n"; open(my $f, "<", "'"$W/framework-attrs.txt"'") or die; while (<$f>) { chomp; $fw{$_}=1 } }
  s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id\s+name="([^"]+)"\s*><\/id>/<item type="id" name="$1"\/>/g;
  s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;
  s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
  s/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
  s/<attr\s+name="android:([A-Za-z0-9_]+)"\s*\/>/exists $fw{$1} ? $& : "<attr name=\"android_$1\"\/>"/ge;'
# definitions for those renamed attrs (one each)
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { xargs -r -a "$VALUES_FILES" grep -ho '<attr name="android_[A-Za-z0-9_]*"/>' || true; } | sort -u \
    | sed 's|<attr name="\([^"]*\)"/>|    <attr name="\1" format="reference\|string\|color\|dimension\|boolean\|integer\|float\|fraction"/>|'
  # 2c. every id that a layout/menu/xml creates with @+id, and every id named in the app's public.xml,
  #     defined up front: aapt1 rejects @id/x before the file with @+id/x, and a <public type="id">
  #     whose id is only created by a layout.
  { cat "$XML_FILES"; find "$APP_RES" -name '*.xml'; } | { xargs -r grep -ho '@+id/[A-Za-z0-9_.]*' || true; } | sed 's|@+id/||' | sort -u \
    | sed 's|.*|    <item type="id" name="&"/>|'
  find "$APP_RES" -path '*/values*/*.xml' | { xargs -r grep -ho '<public[^>]*type="id"[^>]*>' || true; } | sed -n 's/.*name="\([^"]*\)".*/    <item type="id" name="\1"\/>/p'
  echo '</resources>'
} | awk '!seen[$0]++' > "$W/extra-res/values/aapt1-extra.xml"

# 2d. res/values/public.xml: the app's code reads ids, dimens and integers as numbers (unnamed.ViewIds,
#     DimenIds, IntegerIds). Every such name that a resource defines is pinned to exactly that number.
DEFINED=$W/defined-names.txt
{
  { cat "$XML_FILES"; find "$APP_RES" -name '*.xml' ! -name public.xml; } | { xargs -r grep -ho '@+id/[A-Za-z0-9_]*' || true; } | sed 's|@+id/|id |'
  { cat "$VALUES_FILES"; find "$APP_RES" -path '*/values*/*.xml' ! -name public.xml; } \
    | xargs -r perl -ne 'print "id $1\n" while /<item\s+type="id"\s+name="([^"]+)"/g;
                          print "dimen $1\n" while /<dimen\s+name="([^"]+)"/g;
                          print "dimen $1\n" while /<item\s+type="dimen"[^>]*name="([^"]+)"/g;
                          print "integer $1\n" while /<integer\s+name="([^"]+)"/g;'
} | sort -u > "$DEFINED"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<!-- Generated by tools/android-resources.sh: pinned ids that the code reads as numbers. -->'
  echo '<resources>'
  for pair in id:ViewIds dimen:DimenIds integer:IntegerIds; do
    perl -ne 'printf "%s %s 0x%08x\n", "'"${pair%%:*}"'", $1, $2 if /public static final int (\w+) = (\d+);/' "$BASE/src/main/java/unnamed/${pair#*:}.java"
  done | awk 'FNR == NR { d[$0] = 1; next } (($1 " " $2) in d) { printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", $1, $2, $3 }' "$DEFINED" -
  echo '</resources>'
} > "$W/public.xml"
cmp -s "$W/public.xml" "$APP_RES/values/public.xml" || cp "$W/public.xml" "$APP_RES/values/public.xml"

# ---------------------------------------------------------------- 3. aapt: one resource table for app + libraries
# -S order = precedence: on a name defined in two -S dirs, the leftmost wins (checked: an app string
# overrides an appcompat one only when the app's res comes first). So: app first, then the AARs in
# pom order (list a library before the libraries it overrides). --auto-add-overlay lets the later
# dirs add new names.
RES_ARGS=(-S "$APP_RES")
for d in "${LIB_DIRS[@]}"; do [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res"); done
RES_ARGS+=(-S "$W/extra-res")
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
for d in "${LIB_DIRS[@]}"; do [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets"); done
AAPT=(aapt package -f -m
  --auto-add-overlay --max-res-version $MAX_RES
  -M "$MANIFEST" -I "$FRAMEWORK"
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
  -J "$GEN" --output-text-symbols "$W"
  -F "$W/app.ap_")
printf '%q ' "${AAPT[@]}" > "$W/aapt-command.txt"; echo >> "$W/aapt-command.txt"
"${AAPT[@]}" 2> "$W/aapt.log" || { cat "$W/aapt.log" >&2; echo "android-resources.sh: aapt failed" >&2; exit 1; }
grep -v '^max res' "$W/aapt.log" >&2 || true    # "max res 29, skipping color-v31" is expected

# ---------------------------------------------------------------- 4. R classes of the library packages
# Like the Android Gradle plugin: each library's R holds the symbols listed in its AAR's R.txt,
# with the values of the app's final table (target/aapt/R.txt), all non-final.
# Several AARs may share a package: their R.txt are merged.
mkdir -p "$W/r-txt"
for d in "${LIB_DIRS[@]}"; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(manifest_package "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && cat "$d/R.txt" >> "$W/r-txt/$pkg"
done
for f in "$W"/r-txt/*; do
  [ -f "$f" ] || continue
  pkg=$(basename "$f")
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { k = $2 " " $3; if (k in seen) next; seen[k] = 1
      if (!(k in val)) { missing[k] = $1 } else { have[k] = $1 }
      types[$2] = 1; keys[++n] = k }
    END {
      print "/* generated by tools/android-resources.sh from the AARs R.txt and target/aapt/R.txt */"
      print "package " pkg ";"
      print "public final class R {"
      for (t in types) {
        print "  public static final class " t " {"
        for (i = 1; i <= n; i++) {
          split(keys[i], kt, " "); if (kt[1] != t) continue
          if (keys[i] in have) {
            if (have[keys[i]] == "int[]") print "    public static int[] " kt[2] " = " val[keys[i]] ";"
            else print "    public static int " kt[2] " = " val[keys[i]] ";"
          } else {   # not in the final table: only in a skipped -v30+ dir, or a stale entry of an old R.txt
            if (missing[keys[i]] == "int[]") print "    public static int[] " kt[2] " = {};"
            else print "    public static int " kt[2] " = 0;"
          }
        }
        print "  }"
      }
      print "}"
    }' "$W/R.txt" <(sort -u "$f") > "$out"
done

# ---------------------------------------------------------------- 5. tell Robolectric where the resources are
mkdir -p "$T/test-classes/com/android/tools"
# In binary resource mode (Robolectric's default) android_resource_apk is what counts: Robolectric
# reads the package name, the Application class, the activities, resources and assets from it.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$W/app.ap_
android_custom_package=$APP_PKG
EOF
echo "android-resources.sh: $(grep -c . "$W/R.txt") symbols, ${#LIB_DIRS[@]} AARs, R for $(find "$GEN" -name R.java | wc -l) packages"
