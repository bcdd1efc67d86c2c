#!/bin/sh
# Unpacks the AARs, makes R with aapt, writes Robolectric's test config, and makes the hosts file
# and certificate that point the app's translation URLs at the stand-in server (stubs/).
set -e
T=$PWD/target
mkdir -p $T/gen $T/classes $T/test-classes/com/android/tools
S= P=
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes
  [ ! -d $d/res ] || { S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; }
done
aapt package -f -m --auto-add-overlay -J $T/gen -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  $T/resources.ap_ $PWD/src/main/AndroidManifest.xml com.alvalix.hindicamera.translator \
  > $T/test-classes/com/android/tools/test_config.properties
echo '127.0.0.1 localhost translate.google.com mymemory.translated.net' > $T/hosts
[ -f $T/standin.p12 ] || keytool -genkeypair -keystore $T/standin.p12 -storepass standin -alias standin \
  -keyalg RSA -validity 3650 -dname CN=translate.google.com -ext SAN=dns:translate.google.com
