# Run by Maven (pom.xml) in generate-sources: unpacks the AARs that target/aar holds, puts their classes on the
# class paths, and makes with Debian's aapt R.java for the app and each AAR (target/r) and target/resources.ap_,
# the resource package that Robolectric loads.
set -e
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { apt-get update -q && apt-get install -y -q aapt android-framework-res; }
rm -rf target/aars target/r && mkdir -p target/aars target/r target/classes target/test-classes
S= P=
for a in target/aar/*.aar; do
  d=target/aars/$(basename $a .aar) && unzip -qo $a -d $d
  case $a in */monitor-*|*/espresso-*) c=target/test-classes;; *) c=target/classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $c; done
  [ -d $d/res ] || continue
  # aapt v1 spellings of three aapt2-only forms
  find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e 's/"@id\//"@+id\//g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I $FW --extra-packages ${P#:} -J target/r -F target/resources.ap_
