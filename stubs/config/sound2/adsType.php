admob
