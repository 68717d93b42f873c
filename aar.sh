#!/bin/bash
# Run by Maven before compiling: unpacks the AARs that it copied to target/aars, makes R with
# Debian's aapt, and tells Robolectric where the resources are.
set -e
T=$PWD/target
rm -rf $T/aar $T/r $T/assets
mkdir -p $T/aar $T/r $T/assets $T/classes $T/test-classes/com/android/tools
res=(); pkgs=()
for a in $T/aars/*/*.aar; do
  d=$T/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  case $a in */test/*) out=$T/test-classes;; *) out=$T/classes;; esac
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $out; fi
  if [ -d $d/res ]; then
    grep -rl '<id name=' $d/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'
    res+=(-S $d/res)
  fi
  if [ -d $d/assets ]; then cp -r $d/assets/. $T/assets; fi
  if [ -s $d/R.txt ]; then pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/resources.ap_ \
  --extra-packages $(IFS=:; echo "${pkgs[*]}")
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_resource_apk=$T/resources.ap_
android_custom_package=join.group.teliy
END
