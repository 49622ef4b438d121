#!/bin/sh
# Builds the app into target/ and runs its test.
set -e
mkdir -p target/aar && cd target
C=package/capacitor/src/main
tar xzf $(npm pack -q @capacitor/android@7.0.1)
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=.
java -jar ivy-2.5.2.jar -ivy ../ivy.xml -types jar aar bundle -retrieve 'lib/[artifact]-[revision].[ext]' -warn
for f in lib/*.aar; do unzip -qo $f -d aar/$(basename $f .aar); done
for r in $C/res aar/*/res; do aapt2 compile --dir $r -o $r.zip; done
aapt2 link -o app.apk -I lib/android-all-14-*.jar --auto-add-overlay $(printf ' -R %s' $C/res.zip aar/*/res.zip) \
  -A ../src/main/assets -A $C/assets --target-sdk-version 35 --manifest ../src/main/AndroidManifest.xml --java gen \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/A*.xml | paste -sd:)
CP=$(ls lib/*.jar aar/*/classes.jar | tr '\n' :)
javac -d classes -cp $CP $(find ../src/main/java $C/java gen ../src/test/java -name '*.java')
java -cp classes:../src/test/resources:$CP org.junit.runner.JUnitCore de.bratenix.leadscan.MainActivityTest
