# Builds the app and runs its test under Robolectric.
set -e
command -v aapt2 || { apt-get update; apt-get install -y aapt; }
npm ci
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.3 -DoutputDirectory=target
cd target
java -jar ivy-2.5.3.jar -ivy ../ivy.xml -retrieve '[organisation]-[artifact].[ext]' -types jar aar bundle
C=../node_modules/@capacitor/android/capacitor/src/main
for a in *.aar; do unzip -qo $a -d ${a%.aar}; done
for r in */res $C/res ../src/main/res; do [[ $r == *splash* ]] || aapt2 compile --dir $r -o $((n++)).zip; done
aapt2 link -o app.apk -I org.robolectric-android-all.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets --java gen --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' */AndroidManifest.xml | cut -c10- | paste -sd:) *.zip
P=$(ls *.jar */classes.jar | paste -sd:)
javac -d classes -cp $P $(find gen $C/java ../src -name '*.java')
java -cp classes:../src/test/resources:$P org.junit.runner.JUnitCore com.talrivo.unipasto.MainActivityTest
