#!/usr/bin/env bash
# Unpacks the classes.jar of each AAR in $1: the test monitor's to $1/monitor-classes.jar (for
# Surefire's class path), every other one's into $2, this module's classes.
set -eu
cd "$1"
mkdir -p "$2"
for aar in *.aar; do
  case "$aar" in
    monitor-*) unzip -o -q -p "$aar" classes.jar > monitor-classes.jar ;;
    *) unzip -o -q -p "$aar" classes.jar > classes.tmp.jar && unzip -o -q classes.tmp.jar -x 'META-INF/*' -d "$2" ;;
  esac
done
rm -f classes.tmp.jar
