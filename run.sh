#!/bin/bash
# The start (README, "Start"): starts the backend stand-in of stubs/backend on loopback, points the
# app's environment setting at it and launches the app under Robolectric, writing a screenshot and
# the visible text of each screen it reaches into app/target/start.
#   bash run.sh [--action ACTION] [--data URI] [--text TEXT]
# e.g. bash run.sh --action android.intent.action.SEND --text https://example.com/a-page
set -e
cd "$(dirname "$0")"
props=()
while [ $# -gt 0 ]; do
  case "$1" in
    --action) props+=("-Dstart.action=$2"); shift 2 ;;
    --data) props+=("-Dstart.data=$2"); shift 2 ;;
    --text) props+=("-Dstart.text=$2"); shift 2 ;;
    *) echo "usage: bash run.sh [--action ACTION] [--data URI] [--text TEXT]" >&2; exit 2 ;;
  esac
done
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "${props[@]}"
ls app/target/start
