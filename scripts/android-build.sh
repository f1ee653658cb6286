#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AARs, compiles and links the resources with aapt2
# (every id as the committed R.java gives it), builds the native stand-in, and copies the sources
# that are in the build (all of src/main/java but the files named in $1) to target/src-app.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/src-app $T/aar $T/aapt $T/generated-sources/r; mkdir -p $T/src-app $T/aar $T/aapt $T/classes $T/test-classes $T/generated-sources/r

# sources in the build
(cd src/main/java && find . -type f) | sed 's|^\./||' | grep -vxF -f <(printf '%s\n' $1 | grep .) | while read -r f; do
  mkdir -p "$T/src-app/$(dirname "$f")"; cp "src/main/java/$f" "$T/src-app/$f"; done

# AARs: classes into target/classes (test ones into target/test-classes), resources compiled
pkgs=(); libs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n; unzip -q -o "$aar" -d "$d"
  out=$T/classes; [[ $n == androidx.test* ]] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [[ -f $j ]] && unzip -q -o "$j" -d "$out" 2>/dev/null || true; done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [[ -d $d/res && -n $(ls -A "$d/res") ]]; then
    aapt2 compile --dir "$d/res" -o "$T/aapt/$n.zip"; libs+=(-R "$T/aapt/$n.zip"); pkgs+=("$pkg")
  fi
done
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
pkgs+=(com.norribex.admodule)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
link() { aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --auto-add-overlay --no-version-vectors \
  --rename-manifest-package widget.iconchanger.themer.shortcut -A src/main/assets "${libs[@]}" -R $T/aapt/app.zip "$@"; }

# pin every resource that R.java names to its id: a first link tells the real names
R=src/main/java/com/renririo/themeiconpack/R.java
link -o $T/aapt/first.ap_ --emit-ids $T/aapt/first-ids.txt
awk '/public static final class /{t=$5} /public static final int [A-Za-z0-9_]+ = [0-9]+;/{gsub(/[=;]/," "); printf "%s %s 0x%08x\n", t, $5, $6}' $R > $T/aapt/rjava.txt
awk 'NR==FNR{id[$1"/"$2]=$3; next} {split($1,a,":"); split(a[2],b,"/"); k=b[1]"/"b[2]; gsub(/\./,"_",k); if (k in id) print a[1]":"a[2]" = "id[k]}' \
  $T/aapt/rjava.txt $T/aapt/first-ids.txt > $T/aapt/stable-ids.txt
link -o $T/resources.ap_ --stable-ids $T/aapt/stable-ids.txt --java $T/generated-sources/r --extra-packages "$extra" \
  --output-text-symbols $T/aapt/R.txt
rm -f $T/generated-sources/r/com/renririo/themeiconpack/R.java
# check: each resource that R.java names keeps its id
awk 'NR==FNR{id[$1"/"$2]=$3; next} $1=="int" && ($2"/"$3) in id && id[$2"/"$3]!=$4 {print "id differs:", $2"/"$3, $4, "R.java:", id[$2"/"$3]; bad=1} END{exit bad}' \
  $T/aapt/rjava.txt $T/aapt/R.txt

mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
bash stubs/native/build.sh $T/native
