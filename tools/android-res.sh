#!/usr/bin/env bash
# Android resource + AAR step for the Maven build (run by exec-maven-plugin in generate-sources).
#
# Inputs (written by maven-dependency-plugin:build-classpath just before):
#   target/android/aar-main.txt  ':'-separated .aar paths of compile+runtime scope, in Maven order
#   target/android/aar-test.txt  same for every scope (test-only AARs = test minus main)
# Outputs:
#   target/classes/...                 classes of every main AAR (classes.jar + libs/*.jar)
#   target/test-classes/...            classes of test-only AARs (androidx.test:monitor, ...)
#   target/generated-sources/r/...     R.java for the app (aapt) and for each library package (from its R.txt)
#   target/android/resources.ap_       compiled resources + manifest + assets (for Robolectric)
#   target/test-classes/com/android/tools/test_config.properties   (Robolectric "build system API")
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
PKG=${2:?usage: android-res.sh <basedir> <app-package>}
T=${3:-$BASE/target}
OUT=$T/android
AARS=$OUT/aar
GEN=$T/generated-sources/r
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml

command -v "$AAPT" >/dev/null || { echo "android-res.sh: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-res.sh: unzip not found (apt-get install -y unzip)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }

rm -rf "$AARS" "$GEN" "$OUT/assets" "$OUT/resources.ap_"
mkdir -p "$AARS" "$GEN" "$OUT/assets" "$T/classes" "$T/test-classes/com/android/tools"

extract_jar() { unzip -qo "$1" -d "$2"; }
# after extracting: drop what must not sit in a class-output dir (signatures, module descriptors)
clean_classes() {
  rm -rf "$1/META-INF/versions" "$1/module-info.class" "$1/META-INF/MANIFEST.MF"
  rm -f "$1"/META-INF/*.SF "$1"/META-INF/*.RSA "$1"/META-INF/*.DSA
}

# Make AAPT2-era library resources acceptable to AAPT1.
normalize_res() {
  local res=$1
  # <id name="x"/>  ->  <item type="id" name="x"/>            (aapt1 only knows the long form)
  # <attr format=".." name="android:x"/> in a styleable -> <attr name="android:x"/> (aapt1: "already defined")
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
  # forward references to ids declared later in the same file: @id/x -> @+id/x (aapt1 needs the +)
  find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

IFS=: read -r -a MAIN <<< "$(cat "$OUT/aar-main.txt" 2>/dev/null || true)"
IFS=: read -r -a ALL <<< "$(cat "$OUT/aar-test.txt" 2>/dev/null || true)"

RES_ARGS=(-S "$BASE/src/main/res")   # the app first: it overrides the libraries
declare -A LIB_RTXT=()                # library package -> its R.txt file(s)
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"

for aar in "${MAIN[@]}"; do
  [ -n "$aar" ] || continue
  d=$AARS/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && extract_jar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract_jar "$j" "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    normalize_res "$d/res"
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && LIB_RTXT[$p]+=" $d/R.txt"
  fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$OUT/assets/"
done

# test-only AARs (e.g. androidx.test:monitor from robolectric): classes only, onto the test class path
for aar in "${ALL[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$OUT/aar-main.txt"):" in *":$aar:"*) continue ;; esac
  d=$AARS/test-$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && extract_jar "$d/classes.jar" "$T/test-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract_jar "$j" "$T/test-classes"; done
done

clean_classes "$T/classes"
clean_classes "$T/test-classes"

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" -A "$OUT/assets" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# R classes of the libraries: the fields each library's own R.txt lists, with the app's ids (as AGP does).
for p in "${!LIB_RTXT[@]}"; do
  dir=$GEN/${p//.//}
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); val[k] = $0; next }
    { k = $2 " " $3; if (!(k in val) || seen[k]++) next
      if (!($2 in types)) { types[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static final int" ($1 == "int[]" ? "[]" : "") " " $3 " = " val[k] ";\n" }
    END {
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
      print "}"
    }' "$OUT/R.txt" ${LIB_RTXT[$p]} > "$dir/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res.sh: ${#LIB_RTXT[@]} library R classes, $(( ${#RES_ARGS[@]} / 2 )) res dirs, apk $(stat -c %s "$OUT/resources.ap_") bytes"
