/*
 * Registers a JCA provider named AndroidKeyStore. Its KeyGenerator.AES and
 * KeyStore.AndroidKeyStore services share one static, concurrent alias-to-key map. A key generated
 * after init with a spec carrying a keystore alias is stored under that alias. The Store then
 * returns that key by alias, reports it present, lists it and deletes it. Keys are real AES keys
 * made by SunJCE and held in memory, so they outlive repeated install calls in the same class
 * loader.
 */
package com.alveren.moneybrain;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test helper: the device's "AndroidKeyStore" (hardware key storage) is not on the JVM, so this
 * provider keeps AES keys in memory under their alias. That is what EncryptedSharedPreferences
 * (MasterKey, Tink) asks of it: an AES KeyGenerator taking a KeyGenParameterSpec, and a KeyStore
 * that hands the key back.
 */
public final class FakeAndroidKeyStore {

    /**
     * Static, so keys made through one provider instance are still found after install() registers
     * a new one. Concurrent, because the generator and the store may be reached from different
     * threads.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
    }

    /** Registers the provider (again, for this sandbox's class loader). Keys are kept. */
    public static void install() {
        // Security.addProvider does nothing when a provider with the same name is already
        // installed, so any earlier one is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests") {
            {
                // JCA maps each "type.algorithm" entry to a class name and creates that class
                // reflectively. Both engine classes are therefore public static with no-argument
                // constructors.
                put("KeyStore.AndroidKeyStore", Store.class.getName());
                put("KeyGenerator.AES", AesGenerator.class.getName());
            }
        });
    }

    public static class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * 256 bits unless an init call supplies a positive size.
         */
        private int keySize = 256;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // A KeyGenParameterSpec, read by name: the sandbox may load it in another class loader.
            try {
                // If the spec's alias is null, generated keys are returned but not remembered.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (int) params.getClass().getMethod("getKeySize").invoke(params);
                // A non-positive size from the spec leaves the current size in place, so a spec
                // reporting -1 still yields 256-bit keys.
                if (size > 0) keySize = size;
            } catch (ReflectiveOperationException e) {
                // A spec type without these two methods, or a call to them that throws, ends here
                // as an IllegalArgumentException.
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            keySize = keysize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE makes the key come from the JDK's own AES generator, never from
                // this provider again.
                KeyGenerator generator = KeyGenerator.getInstance("AES", "SunJCE");
                generator.init(keySize);
                SecretKey key = generator.generateKey();
                // The key is stored only when an alias came from the spec; a later generation
                // under the same alias replaces it.
                if (alias != null) KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                // Any provider or init failure is rethrown unchecked, because engineGenerateKey
                // cannot declare checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Key-only store: every entry is a key, there are no certificates, and the password arguments
     * are ignored.
     */
    public static class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // Returns null for an unknown alias.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Reports the current time for any stored alias, not the time it was stored.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Only Key objects can be stored; raw encoded key bytes are refused.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            // Enumerates the map's live key view, which a concurrent map lets callers walk while
            // keys are added or removed.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(KeyStore.LoadStoreParameter param) {
        }
    }
}
