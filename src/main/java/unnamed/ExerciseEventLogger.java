/*
 * Holds five untyped slots whose meaning is fixed by the constructor used, and offers three groups
 * of methods that each fit one layout. In the no-argument layout the slots form a 128-slot
 * lock-free ring buffer: size, poll and removeAt read third and fourth as producer and consumer
 * sequences, and fifth is released whenever a passive record leaves. In the Clock layouts the
 * slots hold bounded BufferQueues, and each log method formats a message, stamps a LogEntry with
 * the clock slot and appends it to one queue. The casts in every method assume its own layout. The
 * static mergeExperimentTokens folds experiment tokens into a registry.
 */
package unnamed;

import androidx.health.services.client.data.DataType;
import androidx.health.services.client.data.ExerciseGoal;
import androidx.health.services.client.data.PassiveGoal;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ExerciseEventLogger {
   // What each slot holds depends on the constructor that built the instance.
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Every argument except fourth is checked for null by getClass, so fourth alone may be null.
    * Arguments are stored in the slots they are named after, not in argument order.
    */
   public ExerciseEventLogger(Dependency fifth, Dependency second, Dependency third, Dependency fourth, Dependency first) {
      // null checks
      fifth.getClass();
      this.fifth = fifth;
      second.getClass();
      this.second = second;
      third.getClass();
      this.third = third;
      this.fourth = fourth;
      first.getClass();
      this.first = first;
   }

   /**
    * Gathers ExperimentTokens from the source, but only when the registry lists any sources, and
    * from those registry names that the mapper resolves. It records their names and, if anything
    * was gathered, appends one combined entry to registry.merged. Nothing changes when neither
    * path yields an entry. Once something is gathered, a deidentified policy rejects the call with
    * IllegalArgumentException.
    */
   public static void mergeExperimentTokens(TokenRegistry registry, TokenSource source, Mapper mapper) {
      List tokensList = new ArrayList<>();
      Set tokenNames = new HashSet<>();
      if (!registry.sources.isEmpty()) {
         // A name found both here and in registry.names adds its tokens to the list twice but to
         // the name set only once.
         for (ExperimentToken token : (Set<ExperimentToken>) source.tokens()) {
            tokensList.add(token.tokens);
            tokenNames.add(token.name);
         }
      }

      List names = registry.names;
      if (names != null) {
         for (String name : (List<String>) names) {
            // Names the mapper cannot resolve are skipped without error.
            ExperimentToken token = (ExperimentToken) mapper.get(name);
            if (token != null) {
               tokensList.add(token.tokens);
               tokenNames.add(name);
            }
         }
      }

      if (!tokensList.isEmpty()) {
         ExperimentTokens merged;
         // A single entry is reused as the same object, not copied; only the merged path builds a
         // new ExperimentTokens.
         if (tokensList.size() == 1) {
            merged = (ExperimentTokens) tokensList.get(0);
         } else {
            // The id is kept only when every entry carries the same one.
            String id;
            // The do-while compares the first id with every entry's id, the first one included. A
            // mismatch sets the empty id and leaves resolveId. Running out of entries breaks
            // allMatch to the fallback below, which takes the first entry's id. For ids "a","a"
            // the result is "a"; for "a","b" it is "".
            resolveId: {
               allMatch: {
                  if (!tokensList.isEmpty()) {
                     String firstId = ((ExperimentTokens) tokensList.get(0)).id;
                     Iterator iterator = tokensList.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break allMatch;
                        }
                     } while (GenderConverter.equalValues(firstId, ((ExperimentTokens) iterator.next()).id));
                     id = "";
                     break resolveId;
                  }
               }

               if (!tokensList.isEmpty()) {
                  id = ((ExperimentTokens) tokensList.get(0)).id;
               } else {
                  id = "";
               }
            }

            // Each extract call walks the whole list with a differently numbered extractor, and
            // the four results go to the constructor in the order computed here.
            byte[][] extracted1 = ExperimentTokens.extract(tokensList, new ExperimentTokenExtractor(1));
            byte[][] extracted0 = ExperimentTokens.extract(tokensList, new ExperimentTokenExtractor(0));
            byte[][] extracted2 = ExperimentTokens.extract(tokensList, new ExperimentTokenExtractor(2));
            byte[][] extracted3 = ExperimentTokens.extract(tokensList, new ExperimentTokenExtractor(3));

            // Ints are joined in two passes: first the total length is counted, then each entry's
            // array is copied in list order. Null entries and null arrays are skipped. When no
            // entry has an array the result is null rather than an empty array. For [1,2], null,
            // [3] the count is 3 and the result is [1,2,3].
            boolean noInts = true;
            int intCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
               if (tokens != null) {
                  int[] ints = tokens.ints;
                  if (ints != null) {
                     intCount += ints.length;
                     noInts = false;
                  }
               }
            }

            int[] mergedInts;
            if (noInts) {
               mergedInts = null;
            } else {
               mergedInts = new int[intCount];
               int position = 0;
               for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
                  if (tokens != null) {
                     int[] ints = tokens.ints;
                     if (ints != null) {
                        int index = 0;
                        while (index < ints.length) {
                           mergedInts[position] = ints[index];
                           index++;
                           position++;
                        }
                     }
                  }
               }
            }

            // The blob count adds one for each entry's single blob plus the length of its blobs
            // array, and the copy below keeps that order within each entry. Entry A with blob a
            // and blobs [b,c], followed by entry B with blobs [d], gives [a,b,c,d].
            boolean noBlobs = true;
            int blobCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
               if (tokens != null && tokens.blob != null) {
                  blobCount++;
                  noBlobs = false;
               }

               if (tokens != null) {
                  byte[][] blobs = tokens.blobs;
                  if (blobs != null) {
                     blobCount += blobs.length;
                     noBlobs = false;
                  }
               }
            }

            byte[][] mergedBlobs;
            if (noBlobs) {
               mergedBlobs = null;
            } else {
               mergedBlobs = new byte[blobCount][];
               int position = 0;
               for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
                  if (tokens != null) {
                     byte[] blob = tokens.blob;
                     if (blob != null) {
                        mergedBlobs[position] = blob;
                        position++;
                     }
                  }

                  if (tokens != null) {
                     byte[][] blobs = tokens.blobs;
                     if (blobs != null) {
                        int index = 0;
                        while (index < blobs.length) {
                           mergedBlobs[position] = blobs[index];
                           index++;
                           position++;
                        }
                     }
                  }
               }
            }

            // Same count-then-copy join as for ints, giving null when no entry has extra ints.
            boolean noExtraInts = true;
            int extraIntCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
               if (tokens != null) {
                  int[] extraInts = tokens.extraInts;
                  if (extraInts != null) {
                     extraIntCount += extraInts.length;
                     noExtraInts = false;
                  }
               }
            }

            int[] mergedExtraInts;
            if (noExtraInts) {
               mergedExtraInts = null;
            } else {
               mergedExtraInts = new int[extraIntCount];
               int position = 0;
               for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
                  if (tokens != null) {
                     int[] extraInts = tokens.extraInts;
                     if (extraInts != null) {
                        int index = 0;
                        while (index < extraInts.length) {
                           mergedExtraInts[position] = extraInts[index];
                           index++;
                           position++;
                        }
                     }
                  }
               }
            }

            // Count-then-copy join of every entry's extraBlobs array; null elements inside an
            // array are not copied.
            boolean noExtraBlobs = true;
            int extraBlobCount = 0;
            for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
               if (tokens != null) {
                  byte[][] extraBlobs = tokens.extraBlobs;
                  if (extraBlobs != null) {
                     extraBlobCount += extraBlobs.length;
                     noExtraBlobs = false;
                  }
               }
            }

            byte[][] mergedExtraBlobs;
            if (noExtraBlobs) {
               mergedExtraBlobs = null;
            } else {
               mergedExtraBlobs = new byte[extraBlobCount][];
               int position = 0;
               for (ExperimentTokens tokens : (List<ExperimentTokens>) tokensList) {
                  if (tokens != null) {
                     byte[][] extraBlobs = tokens.extraBlobs;
                     if (extraBlobs != null) {
                        for (int index = 0; index < extraBlobs.length; index++) {
                           byte[] extraBlob = extraBlobs[index];
                           if (extraBlob != null) {
                              mergedExtraBlobs[position] = extraBlob;
                              position++;
                           }
                        }
                     }
                  }
               }
            }

            // The second argument is always null for a merged entry.
            merged = new ExperimentTokens(id, null, extracted1, extracted0, extracted2, extracted3, mergedInts, mergedBlobs, mergedExtraInts, mergedExtraBlobs);
         }

         // Checked before the name set or the merged list is touched, so with a deidentified
         // policy the registry is left as it was.
         if (registry.policy.isDeidentified()) {
            throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
         }

         // The name set and the merged list are created on first use.
         if (registry.tokenNames == null) {
            registry.tokenNames = new HashSet<>();
         }

         registry.tokenNames.addAll(tokenNames);

         if (registry.policy.isDeidentified()) {
            throw new IllegalArgumentException("addExperimentTokens forbidden on deidentified logger");
         }

         // merged is null only when the one gathered entry was itself null; its names are still
         // recorded, but nothing is appended.
         if (merged != null) {
            if (registry.merged == null) {
               registry.merged = new ArrayList<>();
            }

            registry.merged.add(merged);
            return;
         }
      }
   }

   /**
    * Producer sequence minus consumer sequence. Int subtraction keeps the count right even after
    * both values overflow past Integer.MAX_VALUE.
    */
   public final int size() {
      return ((Sequence) third).value - ((Sequence) fourth).value;
   }

   /**
    * Returns null as soon as the two sequences are equal. Otherwise it claims the next index by a
    * CAS on the consumer sequence and empties that slot with getAndSet, so two consumers never
    * take the same record. A passive record also releases the fifth sequence before it is
    * returned.
    */
   public final LogRecord poll() {
      while (true) {
         Object consumerIndex = this.fourth;
         Object producerIndex = this.third;
         int index = ((Sequence) consumerIndex).value;
         if (index - ((Sequence) producerIndex).value == 0) {
            return null;
         }

         // indices wrap around the 128-slot buffer
         int slot = index & 0x7f;
         // Index 130, for example, maps to slot 2 (130 & 0x7f). If another consumer moved the
         // sequence first, the CAS fails and the loop rereads. If the claimed slot is already
         // empty, the loop also goes on to the next index.
         if (((Sequence) this.fourth).casValue(index, index + 1)) {
            LogRecord record = (LogRecord) ((AtomicReferenceArray) this.first).getAndSet(slot, null);
            if (record != null) {
               if (record.passive) {
                  ((Sequence) fifth).release();
                  boolean debugEnabled = LogConfig.debugEnabled;
               }

               return record;
            }
         }
      }
   }

   /**
    * Removes the record in the index's slot only when its passive flag matches, and moves neither
    * sequence. The CAS is retried while the slot still holds that record. Null comes back when the
    * slot is empty, the flag differs, or another thread cleared or replaced the record first. A
    * passive removal releases the fifth sequence, as poll does.
    */
   public final LogRecord removeAt(int index, boolean passive) {
      AtomicReferenceArray buffer = (AtomicReferenceArray) this.first;
      int slot = index & 0x7f;
      LogRecord record = (LogRecord) buffer.get(slot);
      if (record != null && record.passive == passive) {
         Object current = this.first;
         AtomicReferenceArray array;
         do {
            array = (AtomicReferenceArray) current;
            if (array.compareAndSet(slot, record, null)) {
               if (passive) {
                  ((Sequence) fifth).release();
               }

               return record;
            }
         } while (array.get(slot) == record);
      }

      return null;
   }

   /**
    * This method and the four after it read the clock from first, so they fit the constructor that
    * takes only a Clock. Preparing or starting entries go to the fifth queue, with the delta and
    * aggregate type names joined.
    */
   public final void logExerciseStarting(boolean preparing, ExerciseType2 exerciseType, DataTypeSet deltas, DataTypeSet aggregates) {
      String deltaNames = HealthUtil.joinToString(deltas);
      String aggregateNames = HealthUtil.joinToString(aggregates);
      String phase;
      if (preparing) {
         phase = "PREPARING";
      } else {
         phase = "STARTING";
      }

      LogEntry entry = new LogEntry("EXERCISE: " + phase + ' ' + exerciseType.name + " Deltas: " + deltaNames + " Aggregates: " + aggregateNames, (Clock) this.first);
      ((Queue) this.fifth).add(entry);
   }

   /**
    * The preparing flag only picks which of two fixed texts comes before the joined type names.
    */
   public final void logExerciseStopping(boolean preparing, DataTypeSet dataTypes) {
      String typeNames = HealthUtil.joinToString(dataTypes);
      LogEntry entry;
      if (preparing) {
         entry = new LogEntry("EXERCISE: STOPPING PREPARING " + typeNames, (Clock) this.first);
      } else {
         entry = new LogEntry("EXERCISE: STOPPING STARTING " + typeNames, (Clock) this.first);
      }

      ((Queue) this.fifth).add(entry);
   }

   /**
    * Only action 1 logs Registering; every other value, zero included, logs Unregistering. The
    * entry goes to the third queue.
    */
   public final void logMeasureRegistration(int action, DataType type) {
      String verb;
      if (action == 1) {
         verb = "Registering";
      } else {
         verb = "Unregistering";
      }

      LogEntry entry = new LogEntry("MEASURE: " + verb + ' ' + type.C, (Clock) this.first);
      ((Queue) this.third).add(entry);
   }

   /**
    * Same action rule as above. The suffix is added only when user activity state is included, and
    * the entry goes to the second queue.
    */
   public final void logPassiveRegistration(int action, boolean includeUserActivityState, DataTypeSet dataTypes) {
      String typeNames = HealthUtil.joinToString(dataTypes);
      String verb;
      if (action == 1) {
         verb = "Registering";
      } else {
         verb = "Unregistering";
      }

      String suffix;
      if (includeUserActivityState) {
         suffix = " (Include UserActivityState)";
      } else {
         suffix = "";
      }

      LogEntry entry = new LogEntry("PASSIVE: " + verb + ' ' + typeNames + suffix, (Clock) this.first);
      ((Queue) this.second).add(entry);
   }

   /**
    * Only state 2 logs PAUSING; any other state logs RESUMING.
    */
   public final void logExercisePauseResume(int state) {
      String action;
      if (state == 2) {
         action = "PAUSING";
      } else {
         action = "RESUMING";
      }

      LogEntry entry = new LogEntry("EXERCISE: " + action, (Clock) this.first);
      ((Queue) this.fifth).add(entry);
   }

   /**
    * From here on every method reads the clock from fifth, so these fit the two constructors that
    * also take marker arrays. Dispatch failures go to the first queue.
    */
   public final void logPassiveDispatchFailure(String packageName, boolean callback, DataTypeSet dataTypes, String reason) {
      String kind;
      if (callback) {
         kind = "Callback";
      } else {
         kind = "Service";
      }

      String typeNames = HealthUtil.joinToString(dataTypes);
      LogEntry entry = new LogEntry("PassiveListener " + kind + ' ' + packageName + " Dispatch Failure: " + typeNames + ' ' + reason, (Clock) this.fifth);
      ((Queue) this.first).add(entry);
   }

   /**
    * String.valueOf prints each set through its own toString, and prints "null" for a missing one,
    * instead of joining names as the other methods do.
    */
   public final void logPassiveRegistrationRequest(DataTypeSet dataTypes, DataTypeSet goals, DataTypeSet healthEvents, boolean includeUserActivityState, String packageName, boolean callback) {
      String typesText = String.valueOf(dataTypes);
      String goalsText = String.valueOf(goals);
      String healthEventsText = String.valueOf(healthEvents);
      StringBuilder builder = new StringBuilder();
      String kind;
      if (callback) {
         kind = "Callback";
      } else {
         kind = "Service";
      }

      LogEntry entry = new LogEntry(builder.append("PassiveListener ").append(kind).append(" Registration Request: ").append(packageName).append(" (").append(typesText).append(", goals=").append(goalsText).append(", healthEvents=").append(healthEventsText).append(", IncludeUserActivityState=").append(includeUserActivityState).append(')').toString(), (Clock) this.fifth);
      ((Queue) this.third).add(entry);
   }

   public final void logPassiveUnregistrationRequest(String packageName, boolean callback) {
      StringBuilder builder = new StringBuilder();
      String kind;
      if (callback) {
         kind = "Callback";
      } else {
         kind = "Service";
      }

      LogEntry entry = new LogEntry(builder.append("PassiveListener ").append(kind).append(" Unregistration Request: ").append(packageName).toString(), (Clock) this.fifth);
      ((Queue) this.third).add(entry);
   }

   /**
    * Both branches print the goal through its toString and use the third queue; only the verb
    * differs.
    */
   public final void logPassiveGoalRequest(PassiveGoal goal, String packageName, boolean registering) {
      LogEntry entry;
      if (registering) {
         entry = new LogEntry("PassiveMonitoring Registering Goal Request: " + packageName + " " + goal, (Clock) this.fifth);
      } else {
         entry = new LogEntry("PassiveMonitoring Unregistering Goal Request: " + packageName + " " + goal, (Clock) this.fifth);
      }

      ((Queue) this.third).add(entry);
   }

   /**
    * healthEvents is printed in parentheses through string concatenation, so a null set appears as
    * "null".
    */
   public final void logPassiveHealthEventsRequest(DataTypeSet healthEvents, String packageName, boolean registering) {
      LogEntry entry;
      if (registering) {
         entry = new LogEntry("PassiveMonitoring Registering HealthEvents Request: " + packageName + " (" + healthEvents + ')', (Clock) this.fifth);
      } else {
         entry = new LogEntry("PassiveMonitoring Unregistering HealthEvents Request: " + packageName + " (" + healthEvents + ')', (Clock) this.fifth);
      }

      ((Queue) this.third).add(entry);
   }

   /**
    * The joined type names follow the package name, and the entry goes to the third queue.
    */
   public final void logDirectBootPassiveRequest(boolean registration, String packageName, DataTypeSet dataTypes) {
      String kind;
      if (registration) {
         kind = "Registration";
      } else {
         kind = "Unregistration";
      }

      String typeNames = HealthUtil.joinToString(dataTypes);
      LogEntry entry = new LogEntry("Direct Boot PassiveMonitoring " + kind + " Request: " + packageName + " " + typeNames, (Clock) this.fifth);
      ((Queue) this.third).add(entry);
   }

   public final void logPassiveMonitoringUnregistration(String packageName) {
      LogEntry entry = new LogEntry("PassiveMonitoring Unregistration Request: " + packageName, (Clock) this.fifth);
      ((Queue) this.third).add(entry);
   }

   /**
    * The dispatch count comes after the joined type names, and the entry goes to the fourth queue.
    */
   public final void logPassiveCallbackDispatched(String packageName, DataTypeSet dataTypes, int count) {
      LogEntry entry = new LogEntry("PassiveListener Callback " + packageName + " Dispatched: " + HealthUtil.joinToString(dataTypes) + ' ' + count, (Clock) this.fifth);
      ((Queue) this.fourth).add(entry);
   }

   /**
    * The numeric reason is printed as is, in parentheses; the overload below prints runState.state
    * instead.
    */
   public final void logAutoEndedExerciseWithCount(boolean preparing, int reason, String packageName) {
      String phase;
      if (preparing) {
         phase = "Preparing";
      } else {
         phase = "Active";
      }

      LogEntry entry = new LogEntry("Health Services Auto Ended " + phase + " Exercise: " + packageName + " (" + reason + ")", (Clock) this.fifth);
      ((Queue) this.second).add(entry);
   }

   public final void logAutoEndedExercise(boolean preparing, ExerciseRunState runState, String packageName) {
      String phase;
      if (preparing) {
         phase = "Preparing";
      } else {
         phase = "Active";
      }

      LogEntry entry = new LogEntry("Health Services Auto Ended " + phase + " Exercise: " + packageName + " (" + runState.state + ")", (Clock) this.fifth);
      ((Queue) this.second).add(entry);
   }

   /**
    * Listener set, listener cleared and exercise stopped entries share the second queue with
    * auto-ended exercises.
    */
   public final void logUpdateListenerCleared(String packageName) {
      LogEntry entry = new LogEntry("Update Listener Cleared: " + packageName, (Clock) this.fifth);
      ((Queue) this.second).add(entry);
   }

   /**
    * Debounced goal requests go to the fourth queue, while plain goal requests from
    * logExerciseGoalRequest go to the third.
    */
   public final void logDebouncedGoalRequest(DebouncedGoal goal, String packageName, boolean atStart, boolean registering) {
      String verb;
      if (registering) {
         verb = "Registering";
      } else {
         verb = "Unregistering";
      }

      String timing;
      if (atStart) {
         timing = "At Start";
      } else {
         timing = "In-progress";
      }

      LogEntry entry = new LogEntry("Exercise " + verb + " Debounced Goal Request (" + timing + "): " + packageName + " " + goal, (Clock) this.fifth);
      ((Queue) this.fourth).add(entry);
   }

   public final void logExerciseStopped(boolean preparing, String packageName) {
      String phase;
      if (preparing) {
         phase = "Preparing";
      } else {
         phase = "Active";
      }

      LogEntry entry = new LogEntry(phase + " Exercise Stopped: " + packageName, (Clock) this.fifth);
      ((Queue) this.second).add(entry);
   }

   public final void logExerciseGoalRequest(ExerciseGoal goal, String packageName, boolean atStart, boolean registering) {
      String verb;
      if (registering) {
         verb = "Registering";
      } else {
         verb = "Unregistering";
      }

      String timing;
      if (atStart) {
         timing = "At Start";
      } else {
         timing = "In-progress";
      }

      LogEntry entry = new LogEntry("Exercise " + verb + " Goal Request (" + timing + "): " + packageName + " " + goal, (Clock) this.fifth);
      ((Queue) this.third).add(entry);
   }

   public final void logUpdateListenerSet(String packageName) {
      LogEntry entry = new LogEntry("Update Listener Set: " + packageName, (Clock) this.fifth);
      ((Queue) this.second).add(entry);
   }

   /**
    * Map layout: a flag starting false and four ConcurrentHashMap instances from the desugared j$
    * library.
    */
   public ExerciseEventLogger(byte[] marker) {
      this.third = new AtomicBoolean(false);
      this.fifth = new ConcurrentHashMap<>();
      this.fourth = new ConcurrentHashMap<>();
      this.first = new ConcurrentHashMap<>();
      this.second = new ConcurrentHashMap<>();
   }

   /**
    * Queue capacities are 40, 40, 10 and 10 for first to fourth, with the clock in fifth.
    */
   public ExerciseEventLogger(Clock clock, byte[] marker, byte[] extraMarker) {
      this.first = new BufferQueue(new BoundedBuffer2(40));
      this.second = new BufferQueue(new BoundedBuffer2(40));
      this.third = new BufferQueue(new BoundedBuffer2(10));
      this.fourth = new BufferQueue(new BoundedBuffer2(10));
      this.fifth = clock;
   }

   /**
    * Queue capacities here are 10, 10, 30 and 20 for first to fourth, again with the clock in
    * fifth.
    */
   public ExerciseEventLogger(Clock clock, byte[] marker) {
      this.third = new BufferQueue(new BoundedBuffer2(30));
      this.second = new BufferQueue(new BoundedBuffer2(10));
      this.fourth = new BufferQueue(new BoundedBuffer2(20));
      this.first = new BufferQueue(new BoundedBuffer2(10));
      this.fifth = clock;
   }

   /**
    * The clock sits in first. The fifth queue, which takes the exercise lifecycle entries, holds
    * 20, and the others hold 10.
    */
   public ExerciseEventLogger(Clock clock) {
      this.second = new BufferQueue(new BoundedBuffer2(10));
      this.fifth = new BufferQueue(new BoundedBuffer2(20));
      this.third = new BufferQueue(new BoundedBuffer2(10));
      this.fourth = new BufferQueue(new BoundedBuffer2(10));
      this.first = clock;
   }

   /**
    * Ring-buffer layout for size, poll and removeAt. The array length must stay 128 because those
    * methods mask indices with 0x7f. All three sequences start from the same default placeholder.
    */
   public ExerciseEventLogger() {
      this.first = new AtomicReferenceArray<>(128);
      this.second = new Node(null, Placeholder.DEFAULT);
      this.third = new Sequence(Placeholder.DEFAULT);
      Placeholder placeholder = Placeholder.DEFAULT;
      this.fourth = new Sequence(placeholder);
      this.fifth = new Sequence(placeholder);
   }
}
