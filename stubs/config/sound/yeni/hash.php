https://hash.example/hash
