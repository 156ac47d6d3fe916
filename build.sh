#!/bin/bash
# What Maven cannot do for an Android app, run by the pom before compiling: fetch the AARs (each
# named flat, as their POMs name their AAR dependencies as jars), put their classes on the class
# path (target/classes), then compile and link every resource with Debian's aapt2 so that the
# app's resources get the ids of src/main/java/com/ixneria/geogas/R.java, and tell Robolectric
# where the linked resources are.
set -e
cd "$(dirname "$0")"
T=$PWD/target A=$PWD/target/aar
LIBS="androidx.activity:activity:1.2.4 androidx.annotation:annotation:1.2.0:jar
androidx.annotation:annotation-experimental:1.1.0 androidx.appcompat:appcompat:1.3.1
androidx.appcompat:appcompat-resources:1.3.1 androidx.arch.core:core-common:2.1.0:jar
androidx.arch.core:core-runtime:2.1.0 androidx.cardview:cardview:1.0.0
androidx.collection:collection:1.1.0:jar androidx.constraintlayout:constraintlayout:2.0.1
androidx.constraintlayout:constraintlayout-solver:2.0.1:jar androidx.coordinatorlayout:coordinatorlayout:1.1.0
androidx.core:core:1.6.0 androidx.cursoradapter:cursoradapter:1.0.0 androidx.customview:customview:1.0.0
androidx.databinding:viewbinding:8.5.2 androidx.documentfile:documentfile:1.0.0
androidx.drawerlayout:drawerlayout:1.0.0 androidx.dynamicanimation:dynamicanimation:1.0.0
androidx.fragment:fragment:1.4.1 androidx.interpolator:interpolator:1.0.0
androidx.legacy:legacy-support-core-utils:1.0.0 androidx.lifecycle:lifecycle-common:2.3.1:jar
androidx.lifecycle:lifecycle-livedata:2.0.0 androidx.lifecycle:lifecycle-livedata-core:2.3.1
androidx.lifecycle:lifecycle-runtime:2.3.1 androidx.lifecycle:lifecycle-viewmodel:2.3.1
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.3.1 androidx.loader:loader:1.0.0
androidx.localbroadcastmanager:localbroadcastmanager:1.0.0 androidx.print:print:1.0.0
androidx.recyclerview:recyclerview:1.1.0 androidx.savedstate:savedstate:1.1.0 androidx.tracing:tracing:1.0.0
androidx.transition:transition:1.2.0 androidx.vectordrawable:vectordrawable:1.1.0
androidx.vectordrawable:vectordrawable-animated:1.1.0 androidx.versionedparcelable:versionedparcelable:1.1.1
androidx.viewpager:viewpager:1.0.0 androidx.viewpager2:viewpager2:1.0.0
com.google.android.material:material:1.4.0 org.osmdroid:osmdroid-android:6.1.20 androidx.test:monitor:1.8.0
org.jetbrains.kotlin:kotlin-stdlib:1.5.31:jar"
if [ ! -f $A/done ]; then
  mkdir -p $A
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>l</groupId><artifactId>l</artifactId><version>1</version><dependencies>'
    for l in $LIBS; do IFS=: read g a v t <<< "$l"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-aar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done; echo '</dependencies></project>'; } > $T/libs.xml
  mvn -q -B -f $T/libs.xml dependency:copy-dependencies -DoutputDirectory=$A
  mkdir -p $T/classes $T/lib-res
  for f in $A/*.aar; do n=$(basename $f .aar) d=$A/$(basename $f .aar)
    unzip -qo $f -d $d
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
    [ -n "$(ls $d/res 2>/dev/null)" ] && aapt2 compile --dir $d/res -o $T/lib-res/$n.zip
    [ -s $d/R.txt ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml >> $A/packages
  done
  for j in $A/*.jar; do unzip -qo $j -d $T/classes; done
  touch $A/done
fi
# Pins each resource of the app to its id in R.java (style names keep dots where R has '_').
awk '/static final class/ {t = $5} /static int/ {n = $4; if (t == "style") gsub("_", ".", n)
  printf "com.ixneria.geogas:%s/%s = 0x%x\n", t, n, $6}' src/main/java/com/ixneria/geogas/R.java > $T/ids.txt
rm -rf $T/gen && mkdir -p $T/gen
aapt2 compile --dir src/main/res -o $T/app.zip
# Debian's framework-res (API 29) lacks android:localeConfig (API 33): only aapt2's copy goes without it.
grep -v localeConfig src/main/AndroidManifest.xml > $T/AndroidManifest.xml
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest $T/AndroidManifest.xml \
  --auto-add-overlay --stable-ids $T/ids.txt --java $T/gen -o $T/app.ap_ \
  --extra-packages $(sort -u $A/packages | paste -sd:) $(printf -- '-R %s ' $T/lib-res/*.zip) -R $T/app.zip
rm $T/gen/com/ixneria/geogas/R.java
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.ixneria.geogas\n' \
  $PWD/src/main/AndroidManifest.xml $PWD/src/main/assets $T/app.ap_ > $T/test-classes/com/android/tools/test_config.properties
javac -nowarn -d $T/test-classes stubs/*.java
