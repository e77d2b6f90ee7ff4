#!/bin/bash
# Build step (generate-sources): lays the sources that the pom does not exclude into target/src,
# unpacks the classes of each AAR onto the class path and makes R and the resource APK with aapt.
# Arguments: the pom's exclusion list (paths under src/main/java, one per line).
set -e
t=target
rm -rf $t/src; mkdir -p $t/src $t/classes $t/generated-sources/r
excluded=$(printf '%s\n' "$@" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' || true)
# Maven reads "$$" in the pom as "$": the names are compared with "$$" folded the same way.
printf '%s\n' "$excluded" | sort > $t/excluded.txt
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
  grep -qxF "${f//\$\$/\$}" $t/excluded.txt && continue
  mkdir -p "$t/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$t/src/$f"
done
res=(); pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar/$(basename "$a" .aar); rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/*' 2>/dev/null || true; done
  # The support library's classes serve ARouter alone; its resources would clash with AndroidX.
  case "$(basename "$a")" in support-*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
pkgs+=(com.xyz.step)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages $extra -F $t/resources.ap_
mkdir -p $t/classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.dratato.financeservice\n' "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/classes/com/android/tools/test_config.properties
