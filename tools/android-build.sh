#!/bin/bash
# Android steps of the Maven build (run by maven-antrun in generate-sources), argument: target dir.
# 1. unpacks each AAR that maven-dependency copied to target/aars: classes.jar (and libs/*.jar)
#    into target/classes, res/ into target/aar/<name>/res with the three rewrites aapt 1 needs;
# 2. runs Debian's aapt: target/resources.ap_ and every R class (project and AAR packages);
# 3. runs protoc on src/main/proto;
# 4. writes Robolectric's test_config.properties.
set -euo pipefail
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/generated-sources/proto"
pkgs="com.obrelor.base:com.obrelor.resource:com.obrelor.router:com.obrelor.router.network:com.obrelor.home:com.obrelor.wizard:com.obrelor.login:com.obrelor.old.router"
resargs=()
for a in "$T"/aars/*.aar; do
  n="$(basename "$a" .aar)"; d="$T/aar/$n"
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? = 11 ]; fi
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' \
        -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
    touch "$d/.done"
  fi
  case "$n" in com.android.support.*) continue ;; esac  # support library: classes only; androidx holds its resources
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resargs+=(-S "$d/res"); fi
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then pkgs="$pkgs:$p"; fi
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${resargs[@]}" \
  --auto-add-overlay -m -I "$FW" -A "$B/src/main/assets" -F "$T/resources.ap_" -J "$T/generated-sources/r" \
  --extra-packages "$pkgs"
rm -rf "$T/generated-sources/proto"; mkdir -p "$T/generated-sources/proto"
chmod +x "$T/protoc/protoc.exe"
protoc=("$T/protoc/protoc.exe")
[ "$(uname -m)" = x86_64 ] || protoc=(qemu-x86_64 -L /usr/x86_64-linux-gnu "$T/protoc/protoc.exe")
# one file a call: several files define messages of the same name, each in its own outer class
for f in "$B"/src/main/proto/*.proto; do
  "${protoc[@]}" -I "$B/src/main/proto" --java_out="$T/generated-sources/proto" "$f"
done
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.obrelor.router.app
P
