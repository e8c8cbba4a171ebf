/*
 * Holds only static data and no behaviour: 385 int position constants, then 142 int arrays of id
 * values that those positions are read against. A caller picks an array and reads array[INDEX_n]
 * to get the id stored at that slot. Nothing here ties a given constant to a given array, so that
 * pairing lives entirely in the calling code. Every array lists its values in ascending numeric
 * order. Some arrays repeat single values or whole runs found in others, usually at different
 * positions.
 */
package app.resources;

/**
 * Indices into styleable attribute arrays, followed by the attribute id arrays themselves.
 */
public final class ResourceIds {

    /**
     * Each INDEX value is a constant variable in the Java sense, being a static final int with a
     * literal initializer. The compiler therefore copies the number into every class that reads
     * it, so an edit here reaches those classes only after they are recompiled, and reading one
     * does not by itself initialize ResourceIds. Values span 0 to 71. A position means nothing
     * alone: 5 read against ATTRS_1 yields 2130968907, but against ATTRS_5 yields 2130969897, that
     * array's last entry.
     */
    public static final int INDEX_1 = 5;
    public static final int INDEX_2 = 3;
    public static final int INDEX_3 = 12;
    public static final int INDEX_4 = 8;
    public static final int INDEX_5 = 3;
    public static final int INDEX_6 = 18;
    public static final int INDEX_7 = 6;
    /**
     * A value of 58 is in range only for an array of at least 59 entries, and just six arrays
     * below qualify: ATTRS_19 (127), ATTRS_38 (124), ATTRS_41 (122), ATTRS_39 (115), ATTRS_66 (76)
     * and ATTRS_132 (72). The next longest, ATTRS_29, has 42. The same limit applies to every
     * constant here whose value is 42 or more. Shortening one of those six arrays can therefore
     * push such an index past its end, which shows up as ArrayIndexOutOfBoundsException at the
     * read.
     */
    public static final int INDEX_8 = 58;
    public static final int INDEX_9 = 6;
    public static final int INDEX_10 = 4;
    public static final int INDEX_11 = 15;
    public static final int INDEX_12 = 9;
    public static final int INDEX_13 = 4;
    public static final int INDEX_14 = 19;
    public static final int INDEX_15 = 7;
    public static final int INDEX_16 = 59;
    public static final int INDEX_17 = 7;
    public static final int INDEX_18 = 5;
    public static final int INDEX_19 = 16;
    public static final int INDEX_20 = 10;
    public static final int INDEX_21 = 6;
    public static final int INDEX_22 = 20;
    public static final int INDEX_23 = 8;
    public static final int INDEX_24 = 62;
    public static final int INDEX_25 = 8;
    public static final int INDEX_26 = 6;
    public static final int INDEX_27 = 11;
    public static final int INDEX_28 = 7;
    public static final int INDEX_29 = 21;
    public static final int INDEX_30 = 9;
    public static final int INDEX_31 = 63;
    public static final int INDEX_32 = 9;
    public static final int INDEX_33 = 7;
    /**
     * Zero names the first slot and is in range for every array except ATTRS_4 and ATTRS_14, which
     * are empty. It is the only valid position in the fourteen one-entry arrays: ATTRS_2, 3, 25,
     * 46, 50, 105, 107, 111, 112, 124, 125, 127, 131 and 141.
     */
    public static final int INDEX_34 = 0;
    public static final int INDEX_35 = 12;
    public static final int INDEX_36 = 8;
    public static final int INDEX_37 = 0;
    public static final int INDEX_38 = 22;
    public static final int INDEX_39 = 10;
    public static final int INDEX_40 = 64;
    public static final int INDEX_41 = 10;
    public static final int INDEX_42 = 8;
    public static final int INDEX_43 = 13;
    public static final int INDEX_44 = 9;
    public static final int INDEX_45 = 23;
    public static final int INDEX_46 = 11;
    public static final int INDEX_47 = 65;
    public static final int INDEX_48 = 11;
    public static final int INDEX_49 = 9;
    public static final int INDEX_50 = 14;
    public static final int INDEX_51 = 10;
    public static final int INDEX_52 = 24;
    public static final int INDEX_53 = 12;
    public static final int INDEX_54 = 66;
    /**
     * Many constants share a value; INDEX_55, INDEX_73, INDEX_80 and INDEX_84 are all 1. That is
     * no conflict, because the value is a slot number, not an id. Position 1 shows why the array
     * matters: it holds 16842960 in ATTRS_55 but 16842961 in ATTRS_56, since ATTRS_56 lacks the
     * middle entry of ATTRS_55.
     */
    public static final int INDEX_55 = 1;
    public static final int INDEX_56 = 12;
    public static final int INDEX_57 = 10;
    public static final int INDEX_58 = 15;
    public static final int INDEX_59 = 13;
    public static final int INDEX_60 = 67;
    public static final int INDEX_61 = 2;
    public static final int INDEX_62 = 13;
    public static final int INDEX_63 = 11;
    public static final int INDEX_64 = 16;
    public static final int INDEX_65 = 0;
    public static final int INDEX_66 = 14;
    public static final int INDEX_67 = 68;
    public static final int INDEX_68 = 3;
    public static final int INDEX_69 = 14;
    public static final int INDEX_70 = 12;
    public static final int INDEX_71 = 0;
    public static final int INDEX_72 = 19;
    public static final int INDEX_73 = 1;
    public static final int INDEX_74 = 0;
    public static final int INDEX_75 = 15;
    public static final int INDEX_76 = 69;
    public static final int INDEX_77 = 4;
    public static final int INDEX_78 = 15;
    public static final int INDEX_79 = 13;
    public static final int INDEX_80 = 1;
    public static final int INDEX_81 = 20;
    public static final int INDEX_82 = 0;
    public static final int INDEX_83 = 2;
    public static final int INDEX_84 = 1;
    public static final int INDEX_85 = 16;
    public static final int INDEX_86 = 70;
    public static final int INDEX_87 = 5;
    public static final int INDEX_88 = 16;
    public static final int INDEX_89 = 14;
    public static final int INDEX_90 = 2;
    public static final int INDEX_91 = 21;
    public static final int INDEX_92 = 1;
    public static final int INDEX_93 = 3;
    public static final int INDEX_94 = 2;
    public static final int INDEX_95 = 17;
    /**
     * 71 is the largest index value in the class. Only the six arrays with 72 or more entries can
     * take it. In ATTRS_132, which has exactly 72, it reaches the final slot, 2130969747, so one
     * entry fewer there would make the same read throw.
     */
    public static final int INDEX_96 = 71;
    public static final int INDEX_97 = 6;
    public static final int INDEX_98 = 17;
    public static final int INDEX_99 = 15;
    public static final int INDEX_100 = 4;
    public static final int INDEX_101 = 3;
    public static final int INDEX_102 = 18;
    public static final int INDEX_103 = 7;
    public static final int INDEX_104 = 18;
    public static final int INDEX_105 = 16;
    public static final int INDEX_106 = 0;
    public static final int INDEX_107 = 0;
    public static final int INDEX_108 = 5;
    public static final int INDEX_109 = 4;
    public static final int INDEX_110 = 19;
    public static final int INDEX_111 = 0;
    public static final int INDEX_112 = 8;
    public static final int INDEX_113 = 19;
    public static final int INDEX_114 = 17;
    public static final int INDEX_115 = 1;
    public static final int INDEX_116 = 1;
    public static final int INDEX_117 = 6;
    public static final int INDEX_118 = 5;
    public static final int INDEX_119 = 20;
    public static final int INDEX_120 = 1;
    public static final int INDEX_121 = 20;
    public static final int INDEX_122 = 18;
    public static final int INDEX_123 = 2;
    public static final int INDEX_124 = 7;
    public static final int INDEX_125 = 6;
    public static final int INDEX_126 = 21;
    public static final int INDEX_127 = 2;
    public static final int INDEX_128 = 21;
    public static final int INDEX_129 = 19;
    public static final int INDEX_130 = 3;
    public static final int INDEX_131 = 8;
    public static final int INDEX_132 = 7;
    public static final int INDEX_133 = 22;
    public static final int INDEX_134 = 22;
    public static final int INDEX_135 = 20;
    public static final int INDEX_136 = 0;
    public static final int INDEX_137 = 9;
    public static final int INDEX_138 = 8;
    public static final int INDEX_139 = 23;
    public static final int INDEX_140 = 0;
    /**
     * Position 23 is the last slot of ATTRS_24 (2130969669) and of ATTRS_34 (2130969899), which
     * both hold 24 entries. It is one past the end of ATTRS_90, which has 23 entries. It is two
     * past the end of ATTRS_18, ATTRS_20 and ATTRS_74, which have 22 each.
     */
    public static final int INDEX_141 = 23;
    public static final int INDEX_142 = 21;
    public static final int INDEX_143 = 1;
    public static final int INDEX_144 = 1;
    public static final int INDEX_145 = 9;
    public static final int INDEX_146 = 24;
    public static final int INDEX_147 = 0;
    public static final int INDEX_148 = 1;
    public static final int INDEX_149 = 24;
    public static final int INDEX_150 = 22;
    public static final int INDEX_151 = 2;
    public static final int INDEX_152 = 2;
    public static final int INDEX_153 = 0;
    public static final int INDEX_154 = 25;
    public static final int INDEX_155 = 1;
    public static final int INDEX_156 = 2;
    public static final int INDEX_157 = 25;
    public static final int INDEX_158 = 23;
    public static final int INDEX_159 = 3;
    public static final int INDEX_160 = 1;
    public static final int INDEX_161 = 26;
    public static final int INDEX_162 = 2;
    public static final int INDEX_163 = 3;
    public static final int INDEX_164 = 26;
    public static final int INDEX_165 = 4;
    public static final int INDEX_166 = 0;
    public static final int INDEX_167 = 2;
    public static final int INDEX_168 = 27;
    public static final int INDEX_169 = 3;
    public static final int INDEX_170 = 4;
    public static final int INDEX_171 = 27;
    public static final int INDEX_172 = 0;
    public static final int INDEX_173 = 6;
    public static final int INDEX_174 = 1;
    public static final int INDEX_175 = 3;
    public static final int INDEX_176 = 28;
    public static final int INDEX_177 = 4;
    public static final int INDEX_178 = 5;
    public static final int INDEX_179 = 28;
    public static final int INDEX_180 = 1;
    public static final int INDEX_181 = 7;
    public static final int INDEX_182 = 2;
    public static final int INDEX_183 = 4;
    public static final int INDEX_184 = 29;
    public static final int INDEX_185 = 5;
    public static final int INDEX_186 = 6;
    public static final int INDEX_187 = 29;
    public static final int INDEX_188 = 8;
    public static final int INDEX_189 = 5;
    public static final int INDEX_190 = 30;
    public static final int INDEX_191 = 6;
    public static final int INDEX_192 = 7;
    public static final int INDEX_193 = 30;
    public static final int INDEX_194 = 9;
    public static final int INDEX_195 = 6;
    public static final int INDEX_196 = 31;
    public static final int INDEX_197 = 7;
    public static final int INDEX_198 = 8;
    public static final int INDEX_199 = 31;
    public static final int INDEX_200 = 0;
    public static final int INDEX_201 = 9;
    public static final int INDEX_202 = 0;
    public static final int INDEX_203 = 32;
    public static final int INDEX_204 = 9;
    public static final int INDEX_205 = 32;
    public static final int INDEX_206 = 0;
    public static final int INDEX_207 = 0;
    public static final int INDEX_208 = 1;
    public static final int INDEX_209 = 10;
    public static final int INDEX_210 = 33;
    public static final int INDEX_211 = 10;
    public static final int INDEX_212 = 33;
    public static final int INDEX_213 = 1;
    public static final int INDEX_214 = 1;
    public static final int INDEX_215 = 2;
    public static final int INDEX_216 = 34;
    public static final int INDEX_217 = 11;
    public static final int INDEX_218 = 34;
    public static final int INDEX_219 = 2;
    public static final int INDEX_220 = 3;
    public static final int INDEX_221 = 2;
    public static final int INDEX_222 = 35;
    public static final int INDEX_223 = 12;
    public static final int INDEX_224 = 35;
    public static final int INDEX_225 = 3;
    public static final int INDEX_226 = 4;
    public static final int INDEX_227 = 3;
    public static final int INDEX_228 = 0;
    public static final int INDEX_229 = 36;
    public static final int INDEX_230 = 13;
    public static final int INDEX_231 = 36;
    public static final int INDEX_232 = 0;
    public static final int INDEX_233 = 4;
    public static final int INDEX_234 = 4;
    public static final int INDEX_235 = 1;
    public static final int INDEX_236 = 37;
    public static final int INDEX_237 = 14;
    public static final int INDEX_238 = 37;
    public static final int INDEX_239 = 1;
    public static final int INDEX_240 = 5;
    public static final int INDEX_241 = 5;
    public static final int INDEX_242 = 2;
    public static final int INDEX_243 = 38;
    public static final int INDEX_244 = 15;
    /**
     * Position 39 exists only in arrays of at least 40 entries. That adds ATTRS_29, with 42
     * entries, to the six long arrays; its slot 39 holds 2130969674. INDEX_243 holds 38 and
     * INDEX_250 repeats 39, so neighbouring constants can point at the same or adjacent slots.
     */
    public static final int INDEX_245 = 39;
    public static final int INDEX_246 = 2;
    public static final int INDEX_247 = 6;
    public static final int INDEX_248 = 6;
    public static final int INDEX_249 = 3;
    public static final int INDEX_250 = 39;
    public static final int INDEX_251 = 16;
    public static final int INDEX_252 = 40;
    public static final int INDEX_253 = 3;
    public static final int INDEX_254 = 7;
    public static final int INDEX_255 = 4;
    public static final int INDEX_256 = 40;
    public static final int INDEX_257 = 17;
    public static final int INDEX_258 = 41;
    public static final int INDEX_259 = 8;
    public static final int INDEX_260 = 0;
    public static final int INDEX_261 = 5;
    public static final int INDEX_262 = 41;
    public static final int INDEX_263 = 18;
    public static final int INDEX_264 = 9;
    public static final int INDEX_265 = 2;
    public static final int INDEX_266 = 6;
    public static final int INDEX_267 = 42;
    public static final int INDEX_268 = 0;
    public static final int INDEX_269 = 19;
    public static final int INDEX_270 = 0;
    public static final int INDEX_271 = 0;
    public static final int INDEX_272 = 3;
    public static final int INDEX_273 = 7;
    public static final int INDEX_274 = 43;
    public static final int INDEX_275 = 1;
    public static final int INDEX_276 = 20;
    public static final int INDEX_277 = 0;
    public static final int INDEX_278 = 1;
    public static final int INDEX_279 = 1;
    public static final int INDEX_280 = 0;
    public static final int INDEX_281 = 4;
    public static final int INDEX_282 = 8;
    public static final int INDEX_283 = 44;
    public static final int INDEX_284 = 2;
    public static final int INDEX_285 = 21;
    public static final int INDEX_286 = 1;
    public static final int INDEX_287 = 2;
    public static final int INDEX_288 = 1;
    public static final int INDEX_289 = 5;
    public static final int INDEX_290 = 9;
    public static final int INDEX_291 = 45;
    public static final int INDEX_292 = 3;
    public static final int INDEX_293 = 23;
    public static final int INDEX_294 = 2;
    public static final int INDEX_295 = 0;
    public static final int INDEX_296 = 3;
    public static final int INDEX_297 = 2;
    public static final int INDEX_298 = 6;
    public static final int INDEX_299 = 10;
    public static final int INDEX_300 = 46;
    public static final int INDEX_301 = 4;
    public static final int INDEX_302 = 1;
    public static final int INDEX_303 = 4;
    public static final int INDEX_304 = 3;
    public static final int INDEX_305 = 7;
    public static final int INDEX_306 = 12;
    public static final int INDEX_307 = 47;
    public static final int INDEX_308 = 5;
    public static final int INDEX_309 = 0;
    public static final int INDEX_310 = 2;
    public static final int INDEX_311 = 5;
    public static final int INDEX_312 = 4;
    public static final int INDEX_313 = 8;
    public static final int INDEX_314 = 14;
    public static final int INDEX_315 = 48;
    public static final int INDEX_316 = 6;
    public static final int INDEX_317 = 1;
    public static final int INDEX_318 = 3;
    public static final int INDEX_319 = 5;
    public static final int INDEX_320 = 9;
    public static final int INDEX_321 = 49;
    public static final int INDEX_322 = 7;
    public static final int INDEX_323 = 3;
    public static final int INDEX_324 = 4;
    public static final int INDEX_325 = 0;
    public static final int INDEX_326 = 6;
    public static final int INDEX_327 = 10;
    public static final int INDEX_328 = 0;
    public static final int INDEX_329 = 50;
    public static final int INDEX_330 = 8;
    public static final int INDEX_331 = 0;
    public static final int INDEX_332 = 5;
    public static final int INDEX_333 = 1;
    public static final int INDEX_334 = 7;
    public static final int INDEX_335 = 11;
    public static final int INDEX_336 = 51;
    public static final int INDEX_337 = 1;
    public static final int INDEX_338 = 6;
    public static final int INDEX_339 = 2;
    public static final int INDEX_340 = 11;
    public static final int INDEX_341 = 12;
    public static final int INDEX_342 = 0;
    public static final int INDEX_343 = 52;
    public static final int INDEX_344 = 0;
    public static final int INDEX_345 = 2;
    public static final int INDEX_346 = 7;
    public static final int INDEX_347 = 3;
    public static final int INDEX_348 = 12;
    public static final int INDEX_349 = 13;
    public static final int INDEX_350 = 1;
    public static final int INDEX_351 = 53;
    public static final int INDEX_352 = 0;
    public static final int INDEX_353 = 1;
    public static final int INDEX_354 = 8;
    public static final int INDEX_355 = 4;
    public static final int INDEX_356 = 14;
    public static final int INDEX_357 = 2;
    public static final int INDEX_358 = 54;
    public static final int INDEX_359 = 1;
    public static final int INDEX_360 = 2;
    public static final int INDEX_361 = 0;
    public static final int INDEX_362 = 9;
    public static final int INDEX_363 = 5;
    public static final int INDEX_364 = 0;
    public static final int INDEX_365 = 15;
    public static final int INDEX_366 = 3;
    public static final int INDEX_367 = 55;
    public static final int INDEX_368 = 2;
    public static final int INDEX_369 = 3;
    public static final int INDEX_370 = 1;
    public static final int INDEX_371 = 10;
    public static final int INDEX_372 = 6;
    public static final int INDEX_373 = 1;
    public static final int INDEX_374 = 0;
    public static final int INDEX_375 = 16;
    public static final int INDEX_376 = 4;
    public static final int INDEX_377 = 56;
    public static final int INDEX_378 = 4;
    public static final int INDEX_379 = 2;
    public static final int INDEX_380 = 11;
    public static final int INDEX_381 = 7;
    public static final int INDEX_382 = 2;
    public static final int INDEX_383 = 17;
    public static final int INDEX_384 = 5;
    /**
     * This is the last index constant. The arrays that follow are not constant variables. Each is
     * built once when ResourceIds is initialized, and every read of the field returns that one
     * shared instance. Position 57 is again beyond every array except the six longest.
     */
    public static final int INDEX_385 = 57;

    /**
     * 29 entries, positions 0 to 28. The final modifier fixes only which array the field refers
     * to; its elements can still be assigned. Because all readers share the one instance, a write
     * through any reference is seen by all of them. As in every array here the values ascend, and
     * inserting anywhere but the end shifts each later entry up one slot.
     */
    public static final int[] ATTRS_1 =
            {
                2130968658, 2130968665, 2130968666, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909,
                2130968910, 2130968949, 2130968976, 2130968977, 2130969010, 2130969135, 2130969143, 2130969149,
                2130969150, 2130969154, 2130969174, 2130969198, 2130969324, 2130969534, 2130969588, 2130969607,
                2130969608, 2130969740, 2130969744, 2130969883, 2130969897
            };


    /**
     * A single entry, so only position 0 is valid. The same value, 16842931, also opens ATTRS_43,
     * ATTRS_68 and ATTRS_101, at position 0 there too, yet each of those fields is a separate
     * array object.
     */
    public static final int[] ATTRS_2 =
            {
                16842931
            };


    /**
     * Its one value, 16843071, is also the first entry of ATTRS_27, but it sits at position 11 in
     * ATTRS_38, 16 in ATTRS_39 and 3 in ATTRS_132. Which index finds it depends entirely on which
     * array is read.
     */
    public static final int[] ATTRS_3 =
            {
                16843071
            };


    /**
     * Empty: length is 0, so any indexed read throws ArrayIndexOutOfBoundsException and a loop
     * over it runs zero times. It and ATTRS_14 are two distinct empty arrays. Comparing them with
     * == gives false, while Arrays.equals gives true.
     */
    public static final int[] ATTRS_4 =
            {
            };


    public static final int[] ATTRS_5 =
            {
                2130968658, 2130968665, 2130968820, 2130969135, 2130969744, 2130969897
            };


    /**
     * Two entries, positions 0 and 1. Inserting a value between them would move 2130969180 to
     * position 2. A read at position 1 would then silently return the new value, because slot
     * numbers are fixed constants and nothing recomputes them.
     */
    public static final int[] ATTRS_6 =
            {
                2130969041, 2130969180
            };


    /**
     * Eight entries, positions 0 to 7. Position 3 here holds 2130969313, while the same position
     * in ATTRS_5 holds 2130969135. An index chosen for one array therefore returns an unrelated
     * value, without any error, when read against another array that is long enough.
     */
    public static final int[] ATTRS_7 =
            {
                16842994, 2130968733, 2130968736, 2130969313, 2130969314, 2130969470, 2130969678, 2130969686
            };


    /**
     * Holds the same six values, in the same order, as ATTRS_123, yet the two fields are separate
     * arrays. == between them is false, Arrays.equals is true, and a write into one leaves the
     * other unchanged. Any position from 0 to 5 currently yields the same value from both.
     */
    public static final int[] ATTRS_8 =
            {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };


    public static final int[] ATTRS_9 =
            {
                16842960, 16843161
            };


    /**
     * 16843161 opens this array and is the sole entry of ATTRS_124, but it is position 1 of
     * ATTRS_9. The other three values here run consecutively from 16843849 to 16843851.
     */
    public static final int[] ATTRS_10 =
            {
                16843161, 16843849, 16843850, 16843851
            };


    public static final int[] ATTRS_11 =
            {
                16842964, 16843919, 16844096, 2130969010, 2130969042, 2130969302, 2130969303, 2130969304,
                2130969730
            };


    public static final int[] ATTRS_12 =
            {
                2130969721, 2130969722, 2130969726, 2130969727
            };


    public static final int[] ATTRS_13 =
            {
                2130969298, 2130969299, 2130969300
            };


    public static final int[] ATTRS_14 =
            {
            };


    public static final int[] ATTRS_15 =
            {
                16843033, 2130969710, 2130969880, 2130969881
            };


    public static final int[] ATTRS_16 =
            {
                16843074, 2130969874, 2130969875, 2130969876
            };


    public static final int[] ATTRS_17 =
            {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
            };


    public static final int[] ATTRS_18 =
            {
                16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968989, 2130968990,
                2130968991, 2130968992, 2130968994, 2130968995, 2130968996, 2130968997, 2130969014, 2130969076,
                2130969112, 2130969121, 2130969225, 2130969306, 2130969793, 2130969848
            };


    /**
     * 127 entries, positions 0 to 126, the longest array in the class. Every index constant, the
     * largest being 71, is in range here, so reading this array with one of them never overruns,
     * though a mismatched pairing still returns a wrong value. Its first two values are the only
     * ones below 2130968578.
     */
    public static final int[] ATTRS_19 =
            {
                16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968615, 2130968624, 2130968625, 2130968626, 2130968627, 2130968650,
                2130968706, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968738, 2130968739,
                2130968766, 2130968777, 2130968833, 2130968834, 2130968835, 2130968837, 2130968838, 2130968839,
                2130968840, 2130968865, 2130968867, 2130968889, 2130968920, 2130968967, 2130968972, 2130968973,
                2130968979, 2130968984, 2130969001, 2130969002, 2130969006, 2130969007, 2130969009, 2130969149,
                2130969168, 2130969309, 2130969310, 2130969311, 2130969312, 2130969315, 2130969316, 2130969317,
                2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969563, 2130969564,
                2130969565, 2130969587, 2130969589, 2130969615, 2130969617, 2130969618, 2130969619, 2130969644,
                2130969649, 2130969651, 2130969652, 2130969698, 2130969699, 2130969756, 2130969816, 2130969818,
                2130969819, 2130969820, 2130969822, 2130969823, 2130969824, 2130969825, 2130969836, 2130969837,
                2130969900, 2130969901, 2130969903, 2130969904, 2130969942, 2130969957, 2130969958, 2130969959,
                2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966
            };


    /**
     * 22 entries. Positions 1 to 5 hold 2130968671 to 2130968675, and positions 6 to 14 hold
     * 2130968677 to 2130968685. Because 2130968676 is absent, reckoning a slot as first value plus
     * offset goes wrong across that gap.
     */
    public static final int[] ATTRS_20 =
            {
                2130968659, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968677, 2130968678,
                2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130969151,
                2130969152, 2130969401, 2130969541, 2130969543, 2130969940, 2130969941
            };


    public static final int[] ATTRS_21 =
            {
                16843065, 2130969140, 2130969175, 2130969414, 2130969670, 2130969672, 2130969912, 2130969915,
                2130969920
            };


    public static final int[] ATTRS_22 =
            {
                2130968620, 2130968667, 2130969010, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
                2130969065, 2130969066, 2130969144, 2130969409, 2130969533, 2130969556, 2130969558, 2130969559,
                2130969629
            };


    public static final int[] ATTRS_23 =
            {
                16843072, 2130968895, 2130969192
            };


    public static final int[] ATTRS_24 =
            {
                16843039, 16843040, 16843840, 2130968667, 2130968692, 2130968693, 2130968694, 2130968695,
                2130968696, 2130968698, 2130968699, 2130968700, 2130968701, 2130969129, 2130969350, 2130969351,
                2130969352, 2130969556, 2130969558, 2130969559, 2130969562, 2130969656, 2130969664, 2130969669
            };


    public static final int[] ATTRS_25 =
            {
                2130968631
            };


    public static final int[] ATTRS_26 =
            {
                2130969614, 2130969667
            };


    public static final int[] ATTRS_27 =
            {
                16843071, 16843072, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748,
                2130968911, 2130968912, 2130968914, 2130968915, 2130968917
            };


    public static final int[] ATTRS_28 =
            {
                16843016, 2130968763, 2130968764, 2130968765
            };


    /**
     * 42 entries, positions 0 to 41, the longest array after the six with 72 or more entries. Its
     * last slot, 41, holds 2130969853, so any index of 42 or higher overruns here. The pair
     * 2130969656 and 2130969664 sits at positions 37 and 38.
     */
    public static final int[] ATTRS_29 =
            {
                16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968769, 2130968770,
                2130968774, 2130968775, 2130968778, 2130968779, 2130968780, 2130968782, 2130968783, 2130968784,
                2130968785, 2130968786, 2130968787, 2130968788, 2130968793, 2130968794, 2130968795, 2130968797,
                2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130969028,
                2130969141, 2130969155, 2130969160, 2130969631, 2130969656, 2130969664, 2130969674, 2130969838,
                2130969853
            };


    public static final int[] ATTRS_30 =
            {
                2130968768, 2130968789, 2130968790, 2130968791, 2130969653, 2130969687, 2130969689
            };


    public static final int[] ATTRS_31 =
            {
                2130969176, 2130969178, 2130969179
            };


    public static final int[] ATTRS_32 =
            {
                2130968809, 2130968812
            };


    public static final int[] ATTRS_33 =
            {
                2130968810, 2130969381, 2130969654
            };


    public static final int[] ATTRS_34 =
            {
                2130968824, 2130968825, 2130968826, 2130968918, 2130969044, 2130969045, 2130969046, 2130969047,
                2130969048, 2130969049, 2130969050, 2130969051, 2130969059, 2130969123, 2130969404, 2130969638,
                2130969640, 2130969731, 2130969883, 2130969885, 2130969886, 2130969893, 2130969896, 2130969899
            };


    public static final int[] ATTRS_35 =
            {
                2130969234, 2130969235
            };


    public static final int[] ATTRS_36 =
            {
                16843173, 16843551, 16844359, 2130968632, 2130969221
            };


    public static final int[] ATTRS_37 =
            {
                16843015, 2130968730, 2130968740, 2130968741
            };


    /**
     * 124 entries, positions 0 to 123. It shares a long stretch with ATTRS_39, ATTRS_41 and
     * ATTRS_66, but at different offsets. 2130969236 sits at position 55 here, 57 in ATTRS_39, 59
     * in ATTRS_41 and 16 in ATTRS_66, because each array has a different set of entries ahead of
     * that value. An index tuned for one of these four arrays cannot be reused on another.
     */
    public static final int[] ATTRS_38 =
            {
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968639,
                2130968687, 2130968688, 2130968689, 2130968761, 2130968900, 2130968901, 2130968988, 2130969092,
                2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
                2130969101, 2130969102, 2130969103, 2130969104, 2130969106, 2130969107, 2130969108, 2130969109,
                2130969110, 2130969131, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
                2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
                2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
                2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
                2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
                2130969293, 2130969296, 2130969301, 2130969464, 2130969465, 2130969571, 2130969579, 2130969585,
                2130969609, 2130969610, 2130969611, 2130969923, 2130969925, 2130969927, 2130969947
            };


    /**
     * 115 entries, positions 0 to 114, ending with 2130969301. Like ATTRS_38, it holds every value
     * from 2130969236 through 2130969281 with no gap. ATTRS_41 omits 2130969254 and 2130969277,
     * and ATTRS_66 omits 2130969270. Past each omission, the later shared values sit one slot
     * lower than an unbroken run would place them.
     */
    public static final int[] ATTRS_39 =
            {
                16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968687, 2130968688, 2130968689,
                2130968761, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968897, 2130968900,
                2130968901, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
                2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969106, 2130969107,
                2130969108, 2130969109, 2130969110, 2130969131, 2130969228, 2130969236, 2130969237, 2130969238,
                2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
                2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
                2130969279, 2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969297, 2130969301
            };


    public static final int[] ATTRS_40 =
            {
                2130968903, 2130969584
            };


    /**
     * 122 entries, positions 0 to 121, last value 2130969927. Compared with ATTRS_38 it carries
     * four extra values early on: 16843189, 16843190, 2130968896 and 2130968966. That is why
     * 2130969236 sits at position 59 here against 55 there.
     */
    public static final int[] ATTRS_41 =
            {
                16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968636, 2130968639, 2130968687, 2130968688, 2130968689, 2130968761, 2130968896, 2130968900,
                2130968901, 2130968966, 2130968988, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
                2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969131, 2130969236, 2130969237,
                2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
                2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
                2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
                2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279,
                2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
                2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 2130969464, 2130969465, 2130969571,
                2130969579, 2130969585, 2130969611, 2130969925, 2130969927
            };


    public static final int[] ATTRS_42 =
            {
                2130969220, 2130969729
            };


    public static final int[] ATTRS_43 =
            {
                16842931, 2130969231, 2130969232, 2130969233, 2130969284, 2130969294, 2130969295
            };


    public static final int[] ATTRS_44 =
            {
                2130968648, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968950,
                2130968951, 2130968952, 2130969411
            };


    public static final int[] ATTRS_45 =
            {
                2130968646, 2130968647, 2130968686, 2130968832, 2130968993, 2130969128, 2130969697, 2130969859
            };


    /**
     * Its one value, 2130969010, recurs in many larger arrays, for example at position 12 of
     * ATTRS_1 and position 2 of ATTRS_22.
     */
    public static final int[] ATTRS_46 =
            {
                2130969010
            };


    public static final int[] ATTRS_47 =
            {
                2130968823, 2130969010, 2130969052, 2130969053, 2130969141, 2130969674, 2130969679
            };


    public static final int[] ATTRS_48 =
            {
                2130968690, 2130968691
            };


    public static final int[] ATTRS_49 =
            {
                16842766, 2130968667, 2130968668, 2130968705, 2130969010, 2130969028, 2130969067, 2130969068,
                2130969141, 2130969153, 2130969403, 2130969605, 2130969631, 2130969656, 2130969664, 2130969674,
                2130969935
            };


    /**
     * Its only value is the first of the two in ATTRS_48. Position 0 therefore reads the same from
     * both arrays, while position 1 exists only in ATTRS_48.
     */
    public static final int[] ATTRS_50 =
            {
                2130968690
            };


    public static final int[] ATTRS_51 =
            {
                2130969209, 2130969307
            };


    /**
     * Seven consecutive values, so position i holds 2130969113 + i for i from 0 to 6. For example,
     * position 4 holds 2130969117.
     */
    public static final int[] ATTRS_52 =
            {
                2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119
            };


    public static final int[] ATTRS_53 =
            {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969111, 2130969120, 2130969121, 2130969122,
                2130969932
            };


    public static final int[] ATTRS_54 =
            {
                16843017, 16843264, 2130969125
            };


    public static final int[] ATTRS_55 =
            {
                16842755, 16842960, 16842961
            };


    public static final int[] ATTRS_56 =
            {
                16842755, 16842961
            };


    public static final int[] ATTRS_57 =
            {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051
            };


    public static final int[] ATTRS_58 =
            {
                16843173, 16844052
            };


    public static final int[] ATTRS_59 =
            {
                2130968634, 2130968702, 2130968724, 2130968919, 2130968940, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969554, 2130969633, 2130969634, 2130969635, 2130969949
            };


    public static final int[] ATTRS_60 =
            {
                2130969350, 2130969351, 2130969352, 2130969556, 2130969558, 2130969559, 2130969562
            };


    /**
     * 19 entries. Its first value, 16843551, is absent from ATTRS_136, so each value the two
     * arrays share from 16843552 to 16843840 sits one slot lower there. 2130969923 is at position
     * 16 here, but at position 11, the last slot, in ATTRS_136.
     */
    public static final int[] ATTRS_61 =
            {
                16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968942, 2130969127, 2130969464, 2130969466, 2130969923, 2130969925,
                2130969927
            };


    /**
     * 21 entries. Positions 0 to 15 match ATTRS_64 exactly, but the tails are offset by one value.
     * Position 16 holds 2130969951 here and 2130969950 in ATTRS_64, and position 20 holds
     * 2130969955 here and 2130969954 there.
     */
    public static final int[] ATTRS_62 =
            {
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968942, 2130969127, 2130969464, 2130969466, 2130969925, 2130969927, 2130969951,
                2130969952, 2130969953, 2130969954, 2130969955
            };


    public static final int[] ATTRS_63 =
            {
                2130968942, 2130968988, 2130969127, 2130969218, 2130969466, 2130969571, 2130969573, 2130969574,
                2130969575, 2130969576, 2130969690, 2130969925
            };


    public static final int[] ATTRS_64 =
            {
                16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968942, 2130969127, 2130969464, 2130969466, 2130969925, 2130969927, 2130969950,
                2130969951, 2130969952, 2130969953, 2130969954
            };


    public static final int[] ATTRS_65 =
            {
                2130969127, 2130969466, 2130969467, 2130969468, 2130969544, 2130969546, 2130969547, 2130969929,
                2130969930, 2130969931, 2130969944, 2130969945, 2130969946
            };


    /**
     * 76 entries, positions 0 to 75, ending with 2130969417. It leaves out many of the early
     * values the other long arrays carry, which is why 2130969236 falls as early as position 16
     * here.
     */
    public static final int[] ATTRS_66 =
            {
                16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968687, 2130968688, 2130968689, 2130968761, 2130968900, 2130968901, 2130969131, 2130969236,
                2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
                2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
                2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
                2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
                2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
                2130969278, 2130969279, 2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969288,
                2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969296, 2130969301, 2130969402,
                2130969406, 2130969413, 2130969417
            };


    public static final int[] ATTRS_67 =
            {
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968977, 2130968982, 2130969407, 2130969673
            };


    public static final int[] ATTRS_68 =
            {
                16842931, 16842996, 16842997, 16843137
            };


    public static final int[] ATTRS_69 =
            {
                2130969173, 2130969177
            };


    public static final int[] ATTRS_70 =
            {
                16843436, 16843437
            };


    public static final int[] ATTRS_71 =
            {
                2130968660, 2130968661, 2130968662, 2130968663
            };


    public static final int[] ATTRS_72 =
            {
                2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358
            };


    public static final int[] ATTRS_73 =
            {
                16843296, 16843916, 2130969682, 2130969683, 2130969684, 2130969685
            };


    public static final int[] ATTRS_74 =
            {
                16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968667, 2130968668, 2130968928,
                2130969010, 2130969154, 2130969156, 2130969157, 2130969158, 2130969161, 2130969162, 2130969631,
                2130969656, 2130969664, 2130969732, 2130969733, 2130969898
            };


    public static final int[] ATTRS_75 =
            {
                16842766, 2130968767, 2130969653, 2130969689
            };


    public static final int[] ATTRS_76 =
            {
                16843277, 2130968953, 2130968954, 2130968955, 2130968956, 2130969540, 2130969616, 2130969967,
                2130969968, 2130969969
            };


    public static final int[] ATTRS_77 =
            {
                16843191, 16843192, 16843193, 16843194, 2130969190, 2130969202, 2130969203, 2130969210,
                2130969211, 2130969215
            };


    public static final int[] ATTRS_78 =
            {
                16843237, 2130968745, 2130968769, 2130968771, 2130968772, 2130968773, 2130968774, 2130969631,
                2130969656, 2130969664, 2130969723, 2130969732, 2130969733
            };


    public static final int[] ATTRS_79 =
            {
                16843015, 2130968730, 2130968732, 2130968734, 2130968735, 2130968740, 2130968760, 2130968776,
                2130969031, 2130969038, 2130969937
            };


    public static final int[] ATTRS_80 =
            {
                2130969724, 2130969725
            };


    public static final int[] ATTRS_81 =
            {
                2130968978, 2130968980, 2130968981, 2130968983, 2130969226
            };


    public static final int[] ATTRS_82 =
            {
                2130968740, 2130969937
            };


    /**
     * Exactly the pair 2130969656 and 2130969664. The two also appear side by side in larger
     * arrays, at positions 21 and 22 in ATTRS_24, 37 and 38 in ATTRS_29, and 60 and 61 in
     * ATTRS_132.
     */
    public static final int[] ATTRS_83 =
            {
                2130969656, 2130969664
            };


    public static final int[] ATTRS_84 =
            {
                2130969862, 2130969863, 2130969864, 2130969916, 2130969917, 2130969918
            };


    /**
     * Differs from ATTRS_86 only at position 0, which holds 16843958 here and 16842804 there.
     * Positions 1 and 2 hold the same values in both arrays.
     */
    public static final int[] ATTRS_85 =
            {
                16843958, 16844159, 2130969306
            };


    public static final int[] ATTRS_86 =
            {
                16842804, 16844159, 2130969306
            };


    public static final int[] ATTRS_87 =
            {
                2130968811, 2130969219
            };


    public static final int[] ATTRS_88 =
            {
                2130969325, 2130969327, 2130969533, 2130969741, 2130969884
            };


    public static final int[] ATTRS_89 =
            {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
            };


    /**
     * 23 entries, positions 0 to 22. That is one more than ATTRS_18, ATTRS_20 and ATTRS_74, so
     * position 22 is valid here but overruns those three.
     */
    public static final int[] ATTRS_90 =
            {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968633, 2130968904,
                2130969161, 2130969162, 2130969542, 2130969671, 2130969906
            };


    public static final int[] ATTRS_91 =
            {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969604, 2130969734
            };


    public static final int[] ATTRS_92 =
            {
                2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969423
            };


    public static final int[] ATTRS_93 =
            {
                2130968636, 2130968639, 2130968988, 2130969463, 2130969465, 2130969571, 2130969609, 2130969610,
                2130969611, 2130969925
            };


    public static final int[] ATTRS_94 =
            {
                2130969545, 2130969548
            };


    public static final int[] ATTRS_95 =
            {
                2130968644, 2130968941, 2130969228, 2130969424, 2130969464, 2130969675
            };


    public static final int[] ATTRS_96 =
            {
                2130968957, 2130969229
            };


    public static final int[] ATTRS_97 =
            {
                2130969790, 2130969791, 2130969792
            };


    public static final int[] ATTRS_98 =
            {
                16843093, 16843097, 16843173, 2130969349, 2130969656
            };


    public static final int[] ATTRS_99 =
            {
                2130968667, 2130969010, 2130969188, 2130969189, 2130969194, 2130969195, 2130969199, 2130969200,
                2130969201, 2130969213, 2130969214, 2130969215, 2130969224, 2130969408
            };


    public static final int[] ATTRS_100 =
            {
                2130969134, 2130969197, 2130969410, 2130969556, 2130969562
            };


    /**
     * 35 entries, positions 0 to 34, the eighth longest array here. Index values from 35 to 41
     * still fit ATTRS_29 but overrun this one.
     */
    public static final int[] ATTRS_101 =
            {
                16842931, 16842964, 16842973, 16843039, 2130968708, 2130968980, 2130968981, 2130968999,
                2130969010, 2130969134, 2130969189, 2130969191, 2130969193, 2130969194, 2130969195, 2130969196,
                2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
                2130969212, 2130969215, 2130969216, 2130969408, 2130969656, 2130969664, 2130969735, 2130969736,
                2130969737, 2130969738, 2130969907
            };


    public static final int[] ATTRS_102 =
            {
                2130968808, 2130969789
            };


    public static final int[] ATTRS_103 =
            {
                2130968649, 2130968985, 2130968986, 2130968987, 2130969305, 2130969398, 2130969405, 2130969469,
                2130969538, 2130969550, 2130969632, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709,
                2130969908, 2130969909, 2130969910
            };


    public static final int[] ATTRS_104 =
            {
                16843126, 16843465, 2130969553
            };


    public static final int[] ATTRS_105 =
            {
                2130969720
            };


    public static final int[] ATTRS_106 =
            {
                16842972, 16843551, 2130969270, 2130969464, 2130969947
            };


    public static final int[] ATTRS_107 =
            {
                2130969381
            };


    public static final int[] ATTRS_108 =
            {
                2130969415, 2130969939
            };


    public static final int[] ATTRS_109 =
            {
                2130969555, 2130969561
            };


    public static final int[] ATTRS_110 =
            {
                16842948, 16842987, 16842993, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
                2130969230, 2130969630, 2130969696, 2130969711
            };


    public static final int[] ATTRS_111 =
            {
                2130969182
            };


    public static final int[] ATTRS_112 =
            {
                2130968697
            };


    public static final int[] ATTRS_113 =
            {
                16842804, 16843087, 16843088, 2130968958, 2130968960, 2130969010, 2130969124, 2130969142,
                2130969533, 2130969732, 2130969733, 2130969882
            };


    /**
     * 27 entries, positions 0 to 26, the same length as ATTRS_129.
     */
    public static final int[] ATTRS_114 =
            {
                16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968637, 2130968638,
                2130968651, 2130968813, 2130968894, 2130968959, 2130969130, 2130969134, 2130969142, 2130969163,
                2130969227, 2130969612, 2130969613, 2130969641, 2130969642, 2130969643, 2130969739, 2130969748,
                2130969936, 2130969948
            };


    /**
     * Ten values that climb by one except for a skip after 2130968927. Position i holds 2130968923
     * + i for i from 0 to 4 and 2130968924 + i from 5 to 9. Position 5 is therefore 2130968929,
     * not 2130968928.
     */
    public static final int[] ATTRS_115 =
            {
                2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968929, 2130968930, 2130968931,
                2130968932, 2130968933
            };


    public static final int[] ATTRS_116 =
            {
                2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130969656,
                2130969664, 2130969732, 2130969733
            };


    public static final int[] ATTRS_117 =
            {
                16843039, 16843040, 16843840, 2130968667, 2130968692, 2130968922, 2130969656, 2130969664
            };


    public static final int[] ATTRS_118 =
            {
                16842766, 16842788, 16843078, 16843486, 16843487, 2130969132, 2130969133, 2130969222, 2130969223,
                2130969416, 2130969860, 2130969861, 2130969865, 2130969866, 2130969867, 2130969871, 2130969872,
                2130969873, 2130969877, 2130969878, 2130969879, 2130969912, 2130969913, 2130969914, 2130969919
            };


    public static final int[] ATTRS_119 =
            {
                2130969692, 2130969693, 2130969694
            };


    public static final int[] ATTRS_120 =
            {
                16843039, 2130968612, 2130968640, 2130968664, 2130968667, 2130968668, 2130969010, 2130969399,
                2130969656, 2130969664
            };


    public static final int[] ATTRS_121 =
            {
                16842930, 16843126, 16843131, 16843362, 2130969588
            };


    /**
     * 2130968902 sits at position 1 here but at position 0 in ATTRS_138, so the same id needs a
     * different index in each array.
     */
    public static final int[] ATTRS_122 =
            {
                16842960, 2130968902
            };


    /**
     * Holds the same six values as ATTRS_8. Changing an entry in only one of the two makes reads
     * that currently agree at that position start to differ.
     */
    public static final int[] ATTRS_123 =
            {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
            };


    public static final int[] ATTRS_124 =
            {
                16843161
            };


    public static final int[] ATTRS_125 =
            {
                2130968961
            };


    public static final int[] ATTRS_126 =
            {
                16843044, 16843045, 16843074, 2130969677, 2130969704, 2130969752, 2130969753, 2130969757,
                2130969868, 2130969869, 2130969870, 2130969911, 2130969921, 2130969922
            };


    /**
     * Its single value, 2130969937, is also the last entry of ATTRS_79, at position 10, and of
     * ATTRS_82, at position 1.
     */
    public static final int[] ATTRS_127 =
            {
                2130969937
            };


    public static final int[] ATTRS_128 =
            {
                16842754, 16842994, 16843087
            };


    /**
     * 27 values climbing by one from 2130969760, except that 2130969782 and 2130969785 are absent.
     * Position i holds 2130969760 + i for i up to 21, 2130969761 + i for 22 and 23, and 2130969762
     * + i from 24 to 26.
     */
    public static final int[] ATTRS_129 =
            {
                2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767,
                2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775,
                2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969783, 2130969784,
                2130969786, 2130969787, 2130969788
            };


    public static final int[] ATTRS_130 =
            {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969112, 2130969121, 2130969793, 2130969848
            };


    public static final int[] ATTRS_131 =
            {
                2130969843
            };


    /**
     * 72 entries, positions 0 to 71, the shortest array that can take the largest index value in
     * the class. Its first seven values are the only ones below 2130968713.
     */
    public static final int[] ATTRS_132 =
            {
                16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968713, 2130968714,
                2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722,
                2130968723, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130969018,
                2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969032,
                2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969039, 2130969040, 2130969043,
                2130969136, 2130969137, 2130969138, 2130969139, 2130969145, 2130969146, 2130969147, 2130969148,
                2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969581, 2130969582, 2130969583,
                2130969601, 2130969602, 2130969603, 2130969656, 2130969664, 2130969713, 2130969714, 2130969715,
                2130969716, 2130969717, 2130969718, 2130969719, 2130969745, 2130969746, 2130969747
            };


    public static final int[] ATTRS_133 =
            {
                16842804, 2130969026, 2130969027
            };


    /**
     * 30 entries, positions 0 to 29, one more than ATTRS_1. It shares 2130968905 through
     * 2130968910 with ATTRS_1, at positions 5 to 10 here and 3 to 8 there.
     */
    public static final int[] ATTRS_134 =
            {
                16842927, 16843072, 2130968731, 2130968821, 2130968822, 2130968905, 2130968906, 2130968907,
                2130968908, 2130968909, 2130968910, 2130969324, 2130969326, 2130969400, 2130969408, 2130969531,
                2130969532, 2130969588, 2130969740, 2130969742, 2130969743, 2130969883, 2130969887, 2130969888,
                2130969889, 2130969890, 2130969891, 2130969892, 2130969894, 2130969895
            };


    public static final int[] ATTRS_135 =
            {
                16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968667
            };


    public static final int[] ATTRS_136 =
            {
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969923
            };


    public static final int[] ATTRS_137 =
            {
                16842960, 2130968657, 2130968898, 2130968899, 2130969004, 2130969229, 2130969461, 2130969571,
                2130969712, 2130969924, 2130969926
            };


    public static final int[] ATTRS_138 =
            {
                2130968902, 2130969625, 2130969626, 2130969627, 2130969628
            };


    public static final int[] ATTRS_139 =
            {
                16842752, 16842970, 2130969557, 2130969560, 2130969858
            };


    public static final int[] ATTRS_140 =
            {
                16842964, 2130968667, 2130968668
            };


    /**
     * Its single value, 16842948, opens ATTRS_38, ATTRS_39, ATTRS_41, ATTRS_66 and ATTRS_110, and
     * is position 1 of ATTRS_67.
     */
    public static final int[] ATTRS_141 =
            {
                16842948
            };


    /**
     * Three entries, positions 0 to 2. Arrays are reached by field name, not by their order in the
     * class. Adding, reordering or removing an array field therefore shifts nothing else, unlike
     * adding an entry inside an array.
     */
    public static final int[] ATTRS_142 =
            {
                16842960, 16842994, 16842995
            };

}
